package companion;

import android.content.Context;

import com.model.sketch3d.App;

import property.AppProperty;

/**
 * App's companion: the application context stored in App.appContextHolder, read by code that
 * has no Context of its own.
 */
public final class AppCompanion {

    public static final AppProperty[] delegatedProperties = {new AppProperty("context")};

    public static Context getContext() {
        return App.appContextHolder.value;
    }
}
