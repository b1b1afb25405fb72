/*
 * Stand-in for OkHttp (served, 4.12.0) HttpUrl in R8's form (see okhttp3.d0_2): the real URL.
 */
package okhttp3;

public final class c0_2 {
    public final HttpUrl url;

    public c0_2(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
