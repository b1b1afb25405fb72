/*
 * Stand-in for OkHttp (served, 4.12.0) OkHttpClient in R8's form (see okhttp3.d0_2): u is its
 * cookie jar.
 */
package okhttp3;

public final class i0_2 {
    public final r_2 u;

    public i0_2(r_2 cookieJar) {
        this.u = cookieJar;
    }
}
