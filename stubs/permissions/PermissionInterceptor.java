/*
 * Stand-in for XXPermissions (not served) IPermissionInterceptor as PermissionRequestHelper
 * (kind 7) calls it: launch the system request, report granted permissions, end the request.
 */
package permissions;

import android.app.Activity;

import java.util.List;

import m5.e_2;

public interface PermissionInterceptor {
    void launchRequest(Activity activity, List<String> permissions, e_2 callback);

    void deliverGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean allGranted, e_2 callback);

    void finishRequest();
}
