/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.Method, under the
 * name the model and profile requests import.
 */
package http;

import rxhttp.wrapper.param.Method;

public final class HttpMethod {
    public static final Method POST = Method.POST;

    private HttpMethod() {
    }
}
