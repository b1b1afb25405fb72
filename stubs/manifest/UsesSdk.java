/*
 * Stand-in for XXPermissions (not served) AndroidManifestInfo.UsesSdkInfo.
 */
package manifest;

public final class UsesSdk {
    public int minSdkVersion;
}
