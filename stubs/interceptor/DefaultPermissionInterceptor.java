/*
 * Stand-in for XXPermissions (not served) default permission interceptor, which launches the
 * system permission request and reports the answer: denied permissions go to the callback's
 * onDenied (with whether the user chose not to be asked again), granted ones to its onGranted (with
 * whether all were granted). The request runs through the activity's ActivityResultRegistry.
 */
package interceptor;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.hjq.permissions.OnPermissionCallback;
import permissions.PermissionInterceptor;

public final class DefaultPermissionInterceptor implements PermissionInterceptor {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public DefaultPermissionInterceptor(int kind) {
    }

    @Override
    public void launchRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    ArrayList<String> granted = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        deliverGranted(activity, permissions, granted, true, callback);
                    } else {
                        boolean doNotAskAgain = false;
                        for (String permission : denied) {
                            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                                doNotAskAgain = true;
                            }
                        }
                        callback.onDenied(denied, doNotAskAgain);
                        if (!granted.isEmpty()) {
                            deliverGranted(activity, permissions, granted, false, callback);
                        }
                    }
                    finishRequest();
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    @Override
    public void deliverGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
        callback.onGranted(new ArrayList<>(grantedPermissions), allGranted);
    }

    @Override
    public void finishRequest() {
    }
}
