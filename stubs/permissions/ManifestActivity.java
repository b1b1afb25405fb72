/*
 * Stand-in for XXPermissions (not served) AndroidManifestInfo.ActivityInfo.
 */
package permissions;

public final class ManifestActivity {
    public boolean supportsPictureInPicture;
}
