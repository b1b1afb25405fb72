/*
 * Stand-in for XXPermissions (not served) StartActivityDelegate under the name the code uses: starts
 * activities for a result from an activity.
 */
package h5;

import android.app.Activity;
import android.content.Intent;

public final class w_2 {
    private final Activity activity;

    public w_2(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
