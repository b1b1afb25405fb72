/*
 * Chooses between the network and a lazily created cache value, based on the cache mode held in
 * the x8.b_2 configuration. Only ONLY_NETWORK returns the network response straight away, and the
 * cache-first modes never call the chain.
 */
package interceptor;

import h7.m_2;

import m8.f_2;

import okhttp3.d0_2;
import okhttp3.m0_2;
import okhttp3.q0_2;

public final class CacheInterceptor implements d0_2 {
    public final x8.b_2 cache;
    public final m_2 lazyCacheValue;

    public CacheInterceptor(x8.b_2 cache) {
        this.cache = cache;
        // The value is made only on the first getValue, so a request that stays on the
        // ONLY_NETWORK path never creates it.
        this.lazyCacheValue = com.google.common.primitives.a_2.W(CacheProvider.INSTANCE);
    }

    /**
     * Compares the configured mode by identity against each candidate; an empty argument list
     * yields false.
     */
    public final boolean matchesCacheMode(x8.a_2... modes) {
        x8.a_2 mode = this.cache.c;
        for (x8.a_2 candidate : modes) {
            if (candidate == mode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final q0_2 a(f_2 chain) {
        // ONLY_CACHE and READ_CACHE_FAILED_REQUEST_NETWORK both skip the network branch below.
        boolean cacheFirst = matchesCacheMode(x8.a_2.ONLY_CACHE, x8.a_2.READ_CACHE_FAILED_REQUEST_NETWORK);
        m0_2 request = chain.e;
        kotlin.Lazy lazy = this.lazyCacheValue;
        x8.b_2 config = this.cache;
        if (!cacheFirst) {
            try {
                q0_2 response = chain.b(request);
                if (!matchesCacheMode(x8.a_2.ONLY_NETWORK)) {
                    Object value = lazy.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    android.support.v4.media.a_2.F(value);
                    throw null;
                }
                return response;
            } catch (Throwable error) {
                // A network failure is rethrown unchanged unless the mode is
                // REQUEST_NETWORK_FAILED_READ_CACHE.
                if (!matchesCacheMode(x8.a_2.REQUEST_NETWORK_FAILED_READ_CACHE)) {
                    throw error;
                }
                long cacheTime = config.b;
                Object value = lazy.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                android.support.v4.media.a_2.F(value);
                throw null;
            }
        }
        long cacheTime = config.b;
        Object value = lazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        android.support.v4.media.a_2.F(value);
        throw null;
    }
}
