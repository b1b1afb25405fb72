/*
 * Stand-in for an R8 catch-all class: with the XXPermissions (not served) helper the code calls
 * (p is PermissionChecker.checkManifestPermission), W is Kotlin's lazy { }, and an instance is
 * OkHttp's (served) RequestBody in the R8 form of okhttp3.d0_2, over the real body: w() its media
 * type, v() its length (-1 unknown).
 */
package com.google.common.primitives;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.e0_2;
import permissions.ManifestPermission;

public final class a_2 {
    public final RequestBody body;

    public a_2(RequestBody body) {
        this.body = body;
    }

    public e0_2 w() {
        MediaType type = body.contentType();
        return type == null ? null : new e0_2(type.toString());
    }

    public long v() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static h7.m_2 W(Function0 initializer) {
        return new h7.m_2(initializer);
    }

    /**
     * The permission must be declared in the manifest, and a declared maxSdkVersion must not be
     * below maxSdkVersion (Integer.MAX_VALUE: none may be declared).
     */
    public static void p(List manifestPermissions, String permission, int maxSdkVersion) {
        ManifestPermission declared = null;
        for (Object item : manifestPermissions) {
            if (((ManifestPermission) item).name.equals(permission)) {
                declared = (ManifestPermission) item;
                break;
            }
        }
        if (declared == null) {
            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" />");
        }
        if (declared.maxSdkVersion < maxSdkVersion) {
            throw new IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" android:maxSdkVersion=\"" + declared.maxSdkVersion + "\" /> does not meet the requirements, "
                    + (maxSdkVersion != Integer.MAX_VALUE ? "the minimum requirement for maxSdkVersion is " + maxSdkVersion : "please delete the android:maxSdkVersion=\"" + declared.maxSdkVersion + "\" attribute"));
        }
    }
}
