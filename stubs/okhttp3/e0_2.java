/*
 * Stand-in for OkHttp (served, 4.12.0) MediaType in R8's form (see okhttp3.d0_2): a is its text,
 * e.g. "application/json; charset=utf-8".
 */
package okhttp3;

public final class e0_2 {
    public final String a;

    public e0_2(String mediaType) {
        this.a = mediaType;
    }
}
