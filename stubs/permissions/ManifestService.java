/*
 * Stand-in for XXPermissions (not served) AndroidManifestInfo.ServiceInfo: the permission a
 * service is guarded by.
 */
package permissions;

public final class ManifestService {
    public String permission;
}
