/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.entity.OkResponse, under
 * the name the profile edit imports.
 */
package api;

import okhttp3.Response;
import rxhttp.wrapper.entity.OkResponse;

public class ApiResponse<T> extends OkResponse<T> {
    public ApiResponse(Response raw, T body) {
        super(raw, body);
    }
}
