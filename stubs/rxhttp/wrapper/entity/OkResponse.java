/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.entity.OkResponse.
 * A parsed body with the raw Response it came in.
 */
package rxhttp.wrapper.entity;

import okhttp3.Response;

public class OkResponse<T> {
    private final Response raw;
    private final T body;

    public OkResponse(Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    public Response raw() {
        return raw;
    }

    public T body() {
        return body;
    }
}
