/*
 * Stand-in for XXPermissions (not served) PermissionApi's delegate: current.isGranted tells whether
 * the app holds a permission now.
 */
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionDelegates {
    public static final PermissionDelegates current = new PermissionDelegates();

    public boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
