package coil;

import android.content.Context;

public final class a_2 {
    public static p_2 b;
    /**
     * Serves as the monitor for creating b.
     */
    public static final a_2 a = new a_2();

    // Lazily creates the shared instance with double-checked locking.
    public static final p_2 a(Context context) {
        p_2 loader = a_2.b;
        if (loader == null) {
            synchronized (a) {
                // Re-read under the lock so a caller reuses the loader another thread just built.
                loader = a_2.b;
                if (loader == null) {
                    context.getApplicationContext();
                    loader = a_2.b = p7.a_2.M(context);
                }
            }
        }
        return loader;
    }
}
