/*
 * Stand-in for material (served) ExtendedFloatingActionButton's match-parent Size, a
 * package-private type there; only its type is used, through fab.SizeSpec.
 */
package androidx.appcompat.widget;

public abstract class c0_2 implements fab.SizeSpec {
}
