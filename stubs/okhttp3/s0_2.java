/*
 * Stand-in for OkHttp (served, 4.12.0) ResponseBody in R8's form (see okhttp3.d0_2), over the real
 * body: c() is its length in bytes, -1 when unknown.
 */
package okhttp3;

public final class s0_2 {
    public final ResponseBody body;

    public s0_2(ResponseBody body) {
        this.body = body;
    }

    public long c() {
        return body.contentLength();
    }
}
