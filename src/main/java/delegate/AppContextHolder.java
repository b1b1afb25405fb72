package delegate;

import android.content.Context;

/**
 * Holds the application context that App.onCreate stores.
 */
public final class AppContextHolder {

    public Context value;
}
