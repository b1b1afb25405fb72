/*
 * Stand-in for XXPermissions (not served) AndroidManifestInfo.ApplicationInfo under the name the
 * code uses: c is whether the application requests legacy external storage.
 */
package androidx.appcompat.app;

public final class w0_2 {
    public boolean c;
}
