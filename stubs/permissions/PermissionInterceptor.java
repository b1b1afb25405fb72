/*
 * Stand-in for XXPermissions (not served) IPermissionInterceptor as PermissionRequestHelper
 * (kind 7) calls it: launch the system request, report granted permissions, end the request.
 */
package permissions;

import android.app.Activity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public interface PermissionInterceptor {
    void launchRequest(Activity activity, List<String> permissions, OnPermissionCallback callback);

    void deliverGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback);

    void finishRequest();
}
