/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.FormParam, under the
 * name the model requests import.
 */
package http;

import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;

public class FormRequest extends FormParam {
    public FormRequest(String url, Method method) {
        super(url, method);
    }
}
