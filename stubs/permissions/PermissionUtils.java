/*
 * Stand-in for XXPermissions (not served) PermissionUtils, with the helpers the code calls.
 * getSmartPermissionIntent gives the settings screen where the user can grant the permissions by
 * hand: here always the app's details page.
 * parseManifest reads the app's manifest entries through the PackageManager into an
 * AndroidManifestInfo; null when the package can't be read.
 */
package permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.w0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import manifest.UsesSdk;

/**
 * Unlike XXPermissions, which parses the manifest XML itself and picks a settings screen suited to
 * the permissions asked, this stub always opens the app's details page and reads the manifest
 * through the PackageManager.
 */
public final class PermissionUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE, which the SDK hides. */
    private static final int FLAG_SUPPORTS_PICTURE_IN_PICTURE = 0x400000;

    public static boolean containsPermission(Collection<String> permissions, String permission) {
        for (String item : permissions) {
            if (equalsPermission(item, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsPermission(String first, String second) {
        return first.equals(second);
    }

    public static Intent getSmartPermissionIntent(Context context, List permissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    public static AndroidManifestInfo parseManifest(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        UsesSdk usesSdk = new UsesSdk();
        usesSdk.minSdkVersion = context.getApplicationInfo().minSdkVersion;

        List<ManifestPermission> permissions = new ArrayList<>();
        if (info.requestedPermissions != null) {
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                ManifestPermission permission = new ManifestPermission();
                // PackageInfo carries no maxSdkVersion, so every entry here keeps
                // Integer.MAX_VALUE even where the manifest declares one.
                permission.name = info.requestedPermissions[i];
                if (Build.VERSION.SDK_INT >= 31 && info.requestedPermissionsFlags != null
                        && (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION) != 0) {
                    permission.usesPermissionFlags = ManifestPermission.FLAG_NEVER_FOR_LOCATION;
                }
                permissions.add(permission);
            }
        }

        w0_2 application = new w0_2();
        application.c = Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().hasRequestedLegacyExternalStorage();

        List<ManifestActivity> activities = new ArrayList<>();
        if (info.activities != null) {
            for (ActivityInfo activityInfo : info.activities) {
                ManifestActivity activity = new ManifestActivity();
                activity.supportsPictureInPicture = (activityInfo.flags & FLAG_SUPPORTS_PICTURE_IN_PICTURE) != 0;
                activities.add(activity);
            }
        }

        List<ManifestService> services = new ArrayList<>();
        if (info.services != null) {
            for (ServiceInfo serviceInfo : info.services) {
                ManifestService service = new ManifestService();
                service.permission = serviceInfo.permission;
                services.add(service);
            }
        }
        return new AndroidManifestInfo(usesSdk, permissions, application, activities, services);
    }
}
