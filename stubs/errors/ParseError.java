/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.exception.ParseException,
 * under the name ResponseParser declares.
 */
package errors;

import java.io.IOException;

public class ParseError extends IOException {
    public ParseError(String message) {
        super(message);
    }
}
