/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the generated RxHttpJsonParam, under the
 * name the profile edit imports.
 */
package http;

import rxhttp.wrapper.param.RxHttp;

public class JsonRequest extends RxHttp {
    public JsonRequest(JsonBodyParam param) {
        super(param);
    }
}
