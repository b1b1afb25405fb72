/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp):
 * rxhttp.wrapper.exception.HttpStatusCodeException, thrown for a response whose HTTP status is not 2xx.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    public HttpStatusCodeException(Response response) {
        super("HTTP " + response.code() + " " + response.message() + ": " + response.request().url());
    }
}
