/*
 * Stand-in for R8's outline class (android.support.v4.media.a): small code shapes R8 moved out of
 * the library code copied into the tree. t starts a StringBuilder with a text; z is Gson's
 * always-throwing object constructor (its message is the argument); F is RxHttp's (not served)
 * cache use in CacheInterceptor, which always throws because no cache directory is set.
 */
package android.support.v4.media;

import com.google.gson.JsonIOException;

public final class a_2 {
    public static StringBuilder t(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static void z(Object message) {
        throw new JsonIOException(String.valueOf(message));
    }

    public static void F(Object cache) {
        throw new IllegalArgumentException("Call 'setCache(File,long)' method to set the cache directory and size before using the cache");
    }
}
