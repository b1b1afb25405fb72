/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.exception.ParseException,
 * under the name ResponseParser throws: the envelope's code and error text of a failed request.
 */
package errors;

import okhttp3.Response;

public class RequestError extends ParseError {
    private final String errorCode;

    public RequestError(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
