/*
 * Stand-in for RxHttp (not served) CacheStrategy under the name R8 gave it: b how long a cached
 * response stays valid (ms), c the cache mode.
 */
package x8;

public final class b_2 {
    public final long b;
    public final a_2 c;

    public b_2(a_2 mode, long validTime) {
        this.c = mode;
        this.b = validTime;
    }
}
