/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.exception.ExceptionHelper.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Returns the body of a 2xx response; any other status throws HttpStatusCodeException. */
    public static ResponseBody throwIfFatal(Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new HttpStatusCodeException(response);
        }
        return body;
    }
}
