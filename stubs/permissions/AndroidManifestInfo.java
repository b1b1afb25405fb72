/*
 * Stand-in for XXPermissions (not served) AndroidManifestInfo, the parsed manifest entries, in R8's
 * form: c uses-sdk, d uses-permission list, e application, f activities, g services.
 * PermissionUtils.parseManifest builds it.
 */
package permissions;

import androidx.appcompat.app.w0_2;

import java.util.List;

import manifest.UsesSdk;

public final class AndroidManifestInfo {
    public final UsesSdk c;
    public final List<ManifestPermission> d;
    public final w0_2 e;
    public final List<ManifestActivity> f;
    public final List<ManifestService> g;

    public AndroidManifestInfo(UsesSdk usesSdk, List<ManifestPermission> permissions, w0_2 application,
            List<ManifestActivity> activities, List<ManifestService> services) {
        this.c = usesSdk;
        this.d = permissions;
        this.e = application;
        this.f = activities;
        this.g = services;
    }
}
