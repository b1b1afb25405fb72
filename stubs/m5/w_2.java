/*
 * Stand-in for XXPermissions (not served) PermissionUtils.getSmartPermissionIntent under the name
 * the code uses: the settings screen where the user can grant the permissions by hand, the app's
 * details page for runtime permissions.
 */
package m5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class w_2 {
    public static Intent i(Context context, List permissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
