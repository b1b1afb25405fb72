/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the generated RxHttpFormParam, under the
 * name the update check imports; add(request, key, value) is its add(key, value).
 */
package request;

import rxhttp.wrapper.param.RxHttpFormParam;

public class FormRequest extends RxHttpFormParam {
    public FormRequest(FormParam param) {
        super(param);
    }

    public static FormRequest add(FormRequest request, String key, Object value) {
        request.add(key, value);
        return request;
    }
}
