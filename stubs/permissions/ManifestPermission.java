/*
 * Stand-in for XXPermissions (not served) AndroidManifestInfo.PermissionInfo: one uses-permission
 * entry; maxSdkVersion is Integer.MAX_VALUE when none is declared.
 */
package permissions;

public final class ManifestPermission {
    /** android:usesPermissionFlags="neverForLocation". */
    public static final int FLAG_NEVER_FOR_LOCATION = 0x00010000;

    public String name;
    public int usesPermissionFlags;
    public int maxSdkVersion = Integer.MAX_VALUE;
}
