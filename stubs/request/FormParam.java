/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.FormParam, under the
 * name the update check imports.
 */
package request;

import rxhttp.wrapper.param.Method;

public class FormParam extends rxhttp.wrapper.param.FormParam {
    public FormParam(String url, Method method) {
        super(url, method);
    }
}
