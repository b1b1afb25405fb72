/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.Method.
 */
package rxhttp.wrapper.param;

public enum Method {
    GET,
    POST
}
