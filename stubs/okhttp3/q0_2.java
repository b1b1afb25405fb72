/*
 * Stand-in for OkHttp (served, 4.12.0) Response in R8's form (see okhttp3.d0_2): c the request,
 * m the protocol, o the status code, n the message, q the headers, r the body.
 */
package okhttp3;

public final class q0_2 {
    public final m0_2 c;
    public final Protocol m;
    public final String n;
    public final int o;
    public final a0_2 q;
    public final s0_2 r;

    public q0_2(m0_2 request, Protocol protocol, String message, int code, a0_2 headers, s0_2 body) {
        this.c = request;
        this.m = protocol;
        this.n = message;
        this.o = code;
        this.q = headers;
        this.r = body;
    }

    @Override
    public String toString() {
        return "Response{protocol=" + m + ", code=" + o + ", message=" + n + ", url=" + c.a + '}';
    }
}
