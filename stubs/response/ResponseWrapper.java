/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.entity.OkResponse, under
 * the name the update check imports.
 */
package response;

import okhttp3.Response;
import rxhttp.wrapper.entity.OkResponse;

public class ResponseWrapper<T> extends OkResponse<T> {
    public ResponseWrapper(Response raw, T body) {
        super(raw, body);
    }
}
