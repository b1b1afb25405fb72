/*
 * Stand-in for RxHttp (not served) CacheInterceptor's cache lookup (lazy { RxHttpPlugins.getCache() }):
 * the cache RxHttp was given. This app never sets one, so there is none (null).
 */
package interceptor;

import kotlin.jvm.functions.Function0;

public final class CacheProvider implements Function0<Object> {
    public static final CacheProvider INSTANCE = new CacheProvider();

    private CacheProvider() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
