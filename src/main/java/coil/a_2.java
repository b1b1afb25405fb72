/*
 * Keeps one ImageLoader for the whole process, built from the given context on the first call and
 * returned unchanged on every later call.
 */
package coil;

import android.content.Context;

public final class a_2 {
    /**
     * Volatile so a thread outside the lock sees the fully built loader.
     */
    public static volatile ImageLoader b;
    public static final a_2 a = new a_2();

    // Lazily creates the shared instance with double-checked locking.
    public static final ImageLoader imageLoader(Context context) {
        ImageLoader loader = a_2.b;
        if (loader == null) {
            synchronized (a) {
                loader = a_2.b;
                if (loader == null) {
                    context.getApplicationContext();
                    loader = a_2.b = new ImageLoader.Builder(context).build();
                }
            }
        }
        return loader;
    }
}
