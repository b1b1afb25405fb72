/*
 * Stand-in for material (served) ExtendedFloatingActionButton's wrap-content Size, a
 * package-private type there; only its type is used.
 */
package fab;

public interface ContentSize extends SizeSpec {
}
