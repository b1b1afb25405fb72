/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the generated RxHttpFormParam, under the
 * name the model requests import.
 */
package http;

import rxhttp.wrapper.param.RxHttpFormParam;

public class FormRequestBuilder extends RxHttpFormParam {
    public FormRequestBuilder(FormRequest param) {
        super(param);
    }
}
