package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retries a call that fails with an IOException, up to maxRetry more times; the last failure is
 * thrown.
 */
public final class RetryInterceptor implements Interceptor {

    public int maxRetry;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        for (int retry = 0; ; retry++) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (retry >= maxRetry) {
                    throw e;
                }
            }
        }
    }
}
