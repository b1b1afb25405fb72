/*
 * Stand-in for XXPermissions (not served) StartActivityManager: starts an activity for a result
 * from an activity.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityManager {
    private StartActivityManager() {
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
