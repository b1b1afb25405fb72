/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.Method, under the
 * name the update check imports.
 */
package request;

import rxhttp.wrapper.param.Method;

public final class HttpMethod {
    public static final Method POST = Method.POST;

    private HttpMethod() {
    }
}
