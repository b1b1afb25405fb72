/*
 * Gathers many unrelated roles into one class, chosen by the constructor that runs and recorded in
 * kind. Every role keeps its state in the same four Object fields primary, context, helper and
 * cache, so each method casts them to the types its own constructor stored there. The roles are
 * view binding for two layouts, a checked and widened Android runtime permission request, a JSON
 * text writer that keeps a stack of scopes, a depth-first dependency walk with cycle detection,
 * forwarding of media and DRM events with period ids remapped, an adapter from compat action-mode
 * callbacks to the framework callback, and a name lookup over a node list. Calling a method meant
 * for a different role fails at its first cast.
 */
package app.permission;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.w0_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.v_2;

import animation.StateTuple;

import collection.KeyMap;
import collection.LongKeyMap;
import collection.SimpleKeyMap;

import com.model.sketch3d.ui.mine.PermissionResultHandler;
import com.threed.jpct.o_2;

import com.google.android.exoplayer2.util.Util;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;

import emoji.MetadataTable;

import interceptor.DefaultPermissionInterceptor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.core.util.Preconditions;

import manifest.UsesSdk;

import menu.InternalMenu;
import menu.MenuItemWrapper;
import menu.MenuWrapper;

import menuitem.CompatMenuItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.AndroidManifestInfo;
import permissions.ManifestActivity;
import permissions.ManifestPermission;
import permissions.ManifestService;
import permissions.PermissionConstants;
import permissions.PermissionDelegates;
import permissions.PermissionInterceptor;
import permissions.PermissionUtils;

import solver.ObjectPool;
import solver.Variable;

import source.CompositeSource;
import source.LoadEventInfo;
import source.MaskingSource;
import source.MaskingTimeline;
import source.MediaEventDispatcher;
import source.MediaEventListener;
import source.MediaLoadData;
import source.PeriodId;

import util.CommonUtils;

/**
 * Multi-purpose helper; the role an instance plays is chosen by {@link #kind}.
 */
public final class PermissionRequestHelper implements ActionModeCallback, MediaEventListener, DrmEventListener {

    /**
     * Holds the role's main object: the StringBuilder of JSON text (kind 12), the framework
     * ActionMode.Callback (kind 0), the root layout (kinds 9 and 10), the List of permission names
     * read by requestPermissions, or the node list searched by findNodeByName. Each constructor
     * assigns it exactly once, and some assign null.
     */
    public final Object primary;
    /**
     * Holds the Context used by requestPermissions and by the action-mode and menu wrappers, the
     * JSON scope stack, the current MediaEventDispatcher (kind 5, replaced by updateState), the
     * name set filled by putOrReplace, or the first bound view.
     */
    public Object context;

    /** Selects which of the roles of this class the instance serves. */
    public int kind;
    /**
     * Holds the PermissionInterceptor (filled in lazily), the JSON indent string (null means
     * compact output), the current DrmEventDispatcher (kind 5), the list of action-mode wrappers
     * or animator tuples, the second bound view, or the node most recently found by name.
     */
    public Object helper;
    /**
     * Holds the per-request debug Boolean, the third bound view, a SimpleKeyMap (dependency graph
     * in kind 2, menu wrappers in kind 0), the animator listener (kind 6), the CompositeSource
     * (kind 5), or the name that matches the node in helper.
     */
    public Object cache;
    /**
     * Memo shared by the whole process: set once from the FLAG_DEBUGGABLE bit of the first context
     * that needs it, then reused by every instance whose cache is unset.
     */
    public static Boolean debugFlag;
    /**
     * Interceptor shared by every instance that has no interceptor of its own; it is created with
     * argument 13 on first use and kept for the life of the process.
     */
    public static DefaultPermissionInterceptor defaultCache;

    /**
     * Delegates to the kind-11 branch: an empty node list with capacity 4, an empty name set, and
     * no cached lookup.
     */
    public PermissionRequestHelper() {
        this(11, 0);
    }

    /**
     * Looks the children up in a fixed order, ivCover, tvChargeType, tvTitle, and stops at the
     * first one that is missing. The root must be a ConstraintLayout, because it is cast. The
     * views are stored as context = ivCover, helper = tvChargeType and cache = tvTitle, which is
     * the mapping the kind-9 getters read.
     */
    public static PermissionRequestHelper bindItemViews(View root) {
        int id;
        id = com.model.sketch3d.R$id.ivCover;
        ImageFilterView ivCover = (ImageFilterView) CommonUtils.findChildViewById(root, id);
        if (ivCover != null) {
            id = com.model.sketch3d.R$id.tvChargeType;
            AppCompatTextView tvChargeType = (AppCompatTextView) CommonUtils.findChildViewById(root, id);
            if (tvChargeType != null) {
                id = com.model.sketch3d.R$id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(root, id);
                if (tvTitle != null) {
                    return new PermissionRequestHelper((ConstraintLayout) root, ivCover, tvChargeType, tvTitle, 9);
                }
            }
        }
        // id still holds the id of the lookup that returned null. For example, if ivCover is found
        // but tvChargeType is not, the exception names tvChargeType's resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Kind 9: the cover image. */
    public ImageFilterView getIvCover() {
        // Valid only on an instance built by bindItemViews, because other roles keep other types
        // in context.
        return (ImageFilterView) context;
    }

    /** Kind 9: the title. */
    public AppCompatTextView getTvTitle() {
        return (AppCompatTextView) cache;
    }

    /** Kind 9: the charge-type tag (tvChargeType). */
    public AppCompatTextView getTvTag() {
        return (AppCompatTextView) helper;
    }

    /**
     * Two lookups in order, informationCoverImg then informationTitleTv. On failure the exception
     * names the id that was missing.
     */
    public static PermissionRequestHelper bindInfoViews(View root) {
        int id;
        id = com.model.sketch3d.R$id.informationCoverImg;
        ImageFilterView informationCoverImg = (ImageFilterView) CommonUtils.findChildViewById(root, id);
        if (informationCoverImg != null) {
            ConstraintLayout layout = (ConstraintLayout) root;
            id = com.model.sketch3d.R$id.informationTitleTv;
            AppCompatTextView informationTitleTv = (AppCompatTextView) CommonUtils.findChildViewById(root, id);
            if (informationTitleTv != null) {
                // The root layout is passed twice, so primary and helper both hold it; context is
                // the cover image and cache is the title.
                return new PermissionRequestHelper(layout, informationCoverImg, layout, informationTitleTv, 10);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final String toString() {
        // For the kind-12 JSON writer this returns the text written so far, or null if nothing has
        // been written yet. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 12: {
                return ((StringBuilder)this.primary).length() == 0 ? null : ((StringBuilder)this.primary).toString();
            }
            default:
        }
        return super.toString();
    }

    /**
     * Requires context to be set and primary to be a List<String>. The steps run in order: find
     * the interceptor, copy the names, settle the debug flag, find the hosting Activity, validate
     * the request, add implied companion permissions for older releases, then either launch a
     * request or report the permissions as already granted. Invalid input throws in debuggable
     * apps; otherwise the method returns without calling the handler.
     */
    public final void requestPermissions(PermissionResultHandler handler) {

        Context mContext = (Context) this.context;

        // With no context the method returns at once and the handler is never passed anywhere.
        if (mContext == null) return;
        // A helper set on the instance wins; otherwise the shared default interceptor is created
        // once and then reused.
        if (this.helper == null) {
            if (defaultCache == null) {
                defaultCache = new DefaultPermissionInterceptor(13);
            }

            this.helper = defaultCache;
        }
        PermissionInterceptor requester = (PermissionInterceptor) this.helper;

        // Works on a copy, so the companion permissions added below never change the caller's list
        // in primary.
        ArrayList<String> permissions = new ArrayList<>((List<String>) this.primary);

        final Handler mainHandler = PermissionUtils.mainHandler;

        // A Boolean already in cache overrides the app's flag, which lets one instance force or
        // suppress the debug checks. Otherwise the static flag, read from FLAG_DEBUGGABLE, is used
        // and stored.
        if ((Boolean)this.cache == null) {
            if (debugFlag == null) {
                debugFlag = (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }

            this.cache = debugFlag;
        }

        boolean debug = (Boolean) this.cache;

        // Unwrap context wrappers until an activity is found
        Context current = mContext;
        Activity activity;
        // Walks the getBaseContext chain and stops at the first Activity. For example, a
        // ContextWrapper around an Activity resolves in one step. A wrapper whose base is null, or
        // a context that is neither an Activity nor a wrapper, leaves activity null.
        while (true) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            if (current instanceof ContextWrapper) {
                current = ((ContextWrapper) current).getBaseContext();
                if (current != null) {
                    continue;
                }
            }
            activity = null;
            break;
        }
        // The same pattern repeats below: debug builds throw to expose the misuse, and release
        // builds return quietly.
        if (activity == null) {
            if (debug) {
                throw new IllegalArgumentException("The instance of the context must be an activity object");
            }
            return;
        }
        if (activity.isFinishing()) {
            if (debug) {
                throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
            }
            return;
        }
        if (activity.isDestroyed()) {
            if (debug) {
                throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
            }
            return;
        }

        // An empty request is refused before any other check, so the list is non-empty from here
        // on.
        if (permissions.isEmpty()) {
            if (debug) {
                throw new IllegalArgumentException("The requested permission cannot be empty");
            }
            return;
        }

        int sdkInt = Build.VERSION.SDK_INT;

        // Only in debug builds on SDK 33 or lower: every static String field of
        // PermissionConstants is read by reflection (field.get(null) needs static fields), and any
        // requested name not among those values is rejected. If the class declares no fields, the
        // check is skipped.
        if (sdkInt <= 33 && debug) {

            ArrayList<String> dangerousPermissions = new ArrayList<>();
            Field[] declaredFields = PermissionConstants.class.getDeclaredFields();
            if (declaredFields.length != 0) {
                for (Field field : declaredFields) {
                    if (String.class.equals(field.getType())) {
                        try {
                            dangerousPermissions.add((String) field.get(null));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }

                for (String permission : permissions) {
                    if (!PermissionUtils.containsPermission(dangerousPermissions, permission)) {
                        throw new IllegalArgumentException("The " + permission + " is not a dangerous permission or special permission, please do not request dynamically");
                    }
                }
            }
        }
        // Everything up to the end of this block runs only in debug builds. parseManifest may
        // return null, so each check that needs the manifest also tests manifest != null.
        if (debug) {
            AndroidManifestInfo manifest = PermissionUtils.parseManifest(mContext);
            // ACCESS_MEDIA_LOCATION may appear only beside storage and image permissions. It also
            // needs a read permission: READ_MEDIA_IMAGES when targetSdk is 33 or higher
            // (TIRAMISU), otherwise READ_EXTERNAL_STORAGE, with MANAGE_EXTERNAL_STORAGE accepted
            // in both cases.
            if (PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_MEDIA_LOCATION")) {
                for (String permission : permissions) {
                    if (!PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION") &&
                            !PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES") &&
                            !PermissionUtils.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE") &&
                            !PermissionUtils.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE") &&
                            !PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw new IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location");
                    }
                }

                if (mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES") &&
                            !PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw new IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                    }
                } else {
                    if (!PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE") &&
                            !PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw new IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                    }
                }
            }

            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {

                // When targetSdk is 33 or higher, the old READ_EXTERNAL_STORAGE name is refused in
                // favour of the three READ_MEDIA_* names.
                if (mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU &&
                        PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")) {
                    throw new IllegalArgumentException("When targetSdkVersion >= 33 should use" +
                            " android.permission.READ_MEDIA_IMAGES," +
                            " android.permission.READ_MEDIA_VIDEO," +
                            " android.permission.READ_MEDIA_AUDIO" +
                            " instead of android.permission.READ_EXTERNAL_STORAGE");
                }

                // Only a request that uses just the legacy storage names, with no READ_MEDIA_* and
                // no ACCESS_MEDIA_LOCATION, goes on to the scoped-storage checks.
                if (!PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES") &&
                        !PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO") &&
                        !PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO") &&
                        !PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_MEDIA_LOCATION") &&
                        manifest != null) {
                    w0_2 manifestApplication = (w0_2) manifest.e;
                    if (manifestApplication != null) {
                        boolean hasMetaData = false;

                        // The ScopedStorage meta-data value is turned into text and parsed, so a
                        // boolean true or the text "true" in any letter case counts as adapted.
                        // Any other value, or a failed lookup, leaves hasMetaData false.
                        try {
                            PackageManager packageManager = mContext.getPackageManager();
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                            Bundle bundle = applicationInfo.metaData;
                            if (bundle != null && bundle.containsKey("ScopedStorage")) {
                                hasMetaData = Boolean.parseBoolean(String.valueOf(bundle.get("ScopedStorage")));
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        int targetApi = mContext.getApplicationInfo().targetSdkVersion;
                        boolean hasLegacyStorage = manifestApplication.c;
                        // For example, with targetSdk 29 (Q), manifestApplication.c false and no
                        // ScopedStorage meta-data, this throws. It also throws when
                        // MANAGE_EXTERNAL_STORAGE is requested and c is false, whatever the
                        // meta-data says.
                        if (targetApi >= Build.VERSION_CODES.Q &&
                                !hasLegacyStorage && (PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE") || !hasMetaData)) {
                            throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                        }

                        // From targetSdk 30 (R), legacy storage names need either
                        // MANAGE_EXTERNAL_STORAGE in the request or ScopedStorage set to true.
                        if (targetApi >= Build.VERSION_CODES.R &&
                                !PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE") && !hasMetaData) {
                            throw new IllegalArgumentException("The storage permission application is abnormal. " +
                                    "If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. " +
                                    "If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission");
                        }
                    }
                }
            }

            // Background body sensors require BODY_SENSORS in the same request and must not be
            // combined with ACCESS_BACKGROUND_LOCATION or ACCESS_MEDIA_LOCATION.
            if (PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS_BACKGROUND")) {
                if (PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS_BACKGROUND") &&
                        !PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS")) {
                    throw new IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS");
                }
                for (String permission : permissions) {
                    if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        throw new IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported");
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
                        throw new IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported");
                    }
                }
            }

            // With background location, every other requested name must be a location permission.
            // Coarse location without fine location is refused, but background location requested
            // on its own passes this step.
            if (PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                if (PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_COARSE_LOCATION") &&
                        !PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")) {
                    throw new IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION");
                }
                for (String permission : permissions) {
                    if (!PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_FINE_LOCATION") &&
                            !PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_COARSE_LOCATION") &&
                            !PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                    }
                }
            }

            // Passes if any activity in the manifest declares supportsPictureInPicture, not
            // necessarily the calling one.
            if (PermissionUtils.containsPermission(permissions, "android.permission.PICTURE_IN_PICTURE") &&
                    manifest != null) {

                List<ManifestActivity> activities = (List) manifest.f;
                boolean result = false;
                for (int i = 0; i < activities.size(); i++) {
                    if (activities.get(i).supportsPictureInPicture) {
                        result = true;
                        break;
                    }
                }

                if (!result) {
                    // Strips the package name to give a manifest-style name. For example, class
                    // com.x.ui.Main in package com.x gives ".ui.Main".
                    String clsName = activity.getClass().getName().replace(activity.getPackageName(), "");
                    throw new IllegalArgumentException(
                            "No activity registered supportsPictureInPicture attribute, " +
                                    "please register \n" +
                                    "<activity android:name=\""
                                    + clsName + "\" " + "android:supportsPictureInPicture=\"true\" >" + " in AndroidManifest.xml"
                    );
                }
            }

            // Needs at least one service in the manifest whose permission attribute is exactly
            // BIND_NOTIFICATION_LISTENER_SERVICE.
            if (PermissionUtils.containsPermission(permissions, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") &&
                    manifest != null) {

                List<ManifestService> services = (List) manifest.g;
                boolean result = false;
                for (int i = 0; i < services.size(); i++) {
                    if (TextUtils.equals(services.get(i).permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                        result = true;
                        break;
                    }
                }

                if (!result) {
                    throw new IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml");
                }
            }

            // When BLUETOOTH_SCAN or NEARBY_WIFI_DEVICES is requested without fine location, each
            // manifest entry for those two names must carry the neverForLocation flag. The first
            // entry that lacks it throws.
            if ((PermissionUtils.containsPermission(permissions, "android.permission.BLUETOOTH_SCAN") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.NEARBY_WIFI_DEVICES")) &&
                    !PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION") &&
                    manifest != null) {

                for (ManifestPermission data : (List<ManifestPermission>) manifest.d) {
                    String str;
                    if ((PermissionUtils.equalsPermission(data.name, "android.permission.BLUETOOTH_SCAN") ||
                            PermissionUtils.equalsPermission(data.name, "android.permission.NEARBY_WIFI_DEVICES")) &&
                            (data.usesPermissionFlags & ManifestPermission.FLAG_NEVER_FOR_LOCATION) == 0) {
                        str = "";
                        // The maxSdkVersion attribute is shown in the suggested node only when the
                        // entry's value is not Integer.MAX_VALUE.
                        if (data.maxSdkVersion != Integer.MAX_VALUE) {
                            str = "android:maxSdkVersion=\"" + data.maxSdkVersion + "\" ";
                        }

                        throw new IllegalArgumentException(
                                "If your app doesn't use " + data.name + " to get physical location, " +
                                        "please change the <uses-permission android:name=\""
                                        + data.name + "\" " + str + "/> node in the manifest file to <uses-permission android:name=\""
                                        + data.name + "\" android:usesPermissionFlags=\"neverForLocation\" " + str + "/> node, " +
                                        "if your app need use " + data.name + " to get physical location, also need to add android.permission.ACCESS_FINE_LOCATION permissions"
                        );
                    }
                }
            }

            // The user-selected visual media permission must come with READ_MEDIA_IMAGES,
            // READ_MEDIA_VIDEO, or both.
            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") &&
                    !PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES") &&
                    !PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO")) {
                throw new IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone." +
                        " must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both");
            }

            // Each name needs a targetSdk at least as high as its threshold: 33 for
            // READ_MEDIA_VISUAL_USER_SELECTED, otherwise PermissionConstants.introducedSdk. For
            // example, a threshold of 31 with targetSdk 30 throws.
            for (String permission : permissions) {
                int minTargetSdk;
                if (PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                    minTargetSdk = 33;
                } else {
                    minTargetSdk = PermissionConstants.introducedSdk(permission);
                }
                if (mContext.getApplicationInfo().targetSdkVersion < minTargetSdk) {
                    throw new IllegalStateException("Request " + permission + " permission, The targetSdkVersion SDK must be " + minTargetSdk + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
                }
            }

            if (manifest != null) {

                List<ManifestPermission> manifestPermissions = (List) manifest.d;
                // A manifest with no uses-permission entries at all is refused before any
                // per-permission check.
                if (manifestPermissions.isEmpty()) {
                    throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
                }

                int minSdkVersion;
                // On API 24 (N) and later, minSdkVersion comes from ApplicationInfo. Earlier, it
                // comes from the parsed uses-sdk entry, or 14 when there is none.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    minSdkVersion = mContext.getApplicationInfo().minSdkVersion;
                } else {
                    UsesSdk usesSdk = (UsesSdk) manifest.c;
                    if (usesSdk != null) {
                        minSdkVersion = usesSdk.minSdkVersion;
                    } else {
                        minSdkVersion = 14;
                    }
                }
                // For each name, a_2.p is called with the manifest permissions, a permission name
                // and an SDK bound: the requested name itself with Integer.MAX_VALUE, then
                // companion names with the bounds chosen below. Notification, VPN and
                // picture-in-picture names are skipped entirely.
                for (String permission : permissions) {
                    if (PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE") ||
                            PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) continue;
                    if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE") ||
                            PermissionUtils.equalsPermission(permission, "android.permission.PICTURE_IN_PICTURE")) continue;
                    com.google.common.primitives.a_2.p(manifestPermissions, permission, Integer.MAX_VALUE);
                    if (PermissionUtils.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.BODY_SENSORS", Integer.MAX_VALUE);
                        continue;
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        // From targetSdk 31 (S), fine location is passed with bound R (30) and
                        // coarse location with Integer.MAX_VALUE. Below that, only fine location
                        // is passed, with Integer.MAX_VALUE.
                        if (mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S) {
                            com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.ACCESS_FINE_LOCATION", Build.VERSION_CODES.R);
                            com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.ACCESS_COARSE_LOCATION", Integer.MAX_VALUE);
                        } else {
                            com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.ACCESS_FINE_LOCATION", Integer.MAX_VALUE);
                        }
                        continue;
                    }
                    if (PermissionUtils.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.QUERY_ALL_PACKAGES", Integer.MAX_VALUE);
                        continue;
                    }
                    // Once the app's minSdk reaches the name's introducedSdk value, the companion
                    // calls after this point are skipped. For example, a threshold of 33 with
                    // minSdk 33 skips them, while minSdk 24 reaches them.
                    if (minSdkVersion >= PermissionConstants.introducedSdk(permission)) {
                        continue;
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES") ||
                            PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO") ||
                            PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
                        // S_V2 is 32, the bound used for the old storage and location companions
                        // of the Android 13 names.
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.READ_EXTERNAL_STORAGE", Build.VERSION_CODES.S_V2);
                        continue;
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.ACCESS_FINE_LOCATION", Build.VERSION_CODES.S_V2);
                        continue;
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_SCAN")) {
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", Build.VERSION_CODES.R);
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.ACCESS_FINE_LOCATION", Build.VERSION_CODES.R);
                        continue;
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_CONNECT")) {
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.BLUETOOTH", Build.VERSION_CODES.R);
                        continue;
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", Build.VERSION_CODES.R);
                        continue;
                    }
                    if (PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        // Q is 29. MANAGE_EXTERNAL_STORAGE falls through to the READ_PHONE_NUMBERS
                        // test, which cannot match, and READ_PHONE_NUMBERS gets READ_PHONE_STATE
                        // with bound N_MR1 (25).
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.READ_EXTERNAL_STORAGE", Build.VERSION_CODES.Q);
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.WRITE_EXTERNAL_STORAGE", Build.VERSION_CODES.Q);
                    }if (PermissionUtils.equalsPermission(permission, "android.permission.READ_PHONE_NUMBERS")) {
                        com.google.common.primitives.a_2.p(manifestPermissions, "android.permission.READ_PHONE_STATE", Build.VERSION_CODES.N_MR1);
                    }
                }
            }
        }

        // From here on the code runs in every build. When CommonUtils.isAndroid13() is false, the
        // older names that the newer ones depend on are added, each only if not already present.
        if (!CommonUtils.isAndroid13()) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.POST_NOTIFICATIONS")) {
                if (!PermissionUtils.containsPermission(permissions, "android.permission.NOTIFICATION_SERVICE")) {
                    permissions.add("android.permission.NOTIFICATION_SERVICE");
                }
            }
            if (PermissionUtils.containsPermission(permissions, "android.permission.NEARBY_WIFI_DEVICES")) {
                if (!PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")) {
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                }
            }
            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_IMAGES") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_VIDEO") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.READ_MEDIA_AUDIO")) {
                // MANAGE_EXTERNAL_STORAGE already covers them, and READ_EXTERNAL_STORAGE beside it is refused below.
                if (!PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")
                        && !PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                }
            }
        }

        // Below S (31), a Bluetooth scan also needs fine location, so it is added.
        if (sdkInt < Build.VERSION_CODES.S) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.BLUETOOTH_SCAN")) {
                if (!PermissionUtils.containsPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")) {
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                }
            }
        }

        // Both-storage-modes is refused even in release builds. The check must come before the two
        // additions below, or the names added there would trip it.
        if (PermissionUtils.containsPermission(permissions, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE") ||
                    PermissionUtils.containsPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, " +
                        "do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
            }
            if (!CommonUtils.isAndroid11()) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }

        // When CommonUtils.isAndroid10() is false, ACTIVITY_RECOGNITION brings in BODY_SENSORS.
        if (!CommonUtils.isAndroid10()) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.ACTIVITY_RECOGNITION")) {
                if (!PermissionUtils.containsPermission(permissions, "android.permission.BODY_SENSORS")) {
                    permissions.add("android.permission.BODY_SENSORS");
                }
            }
        }

        // Below O (26), READ_PHONE_NUMBERS brings in READ_PHONE_STATE.
        if (sdkInt < Build.VERSION_CODES.O) {
            if (PermissionUtils.containsPermission(permissions, "android.permission.READ_PHONE_NUMBERS")) {
                if (!PermissionUtils.containsPermission(permissions, "android.permission.READ_PHONE_STATE")) {
                    permissions.add("android.permission.READ_PHONE_STATE");
                }
            }
        }

        // Everything already granted: report success directly, otherwise launch the request
        boolean needsRequest = false;
        if (permissions.isEmpty()) {
            needsRequest = true;
        } else {
            // Asks PermissionDelegates.current.isGranted for each name in the widened list and
            // stops at the first one not granted.
            for (String permission : permissions) {
                if (!PermissionDelegates.current.isGranted(mContext, permission)) {
                    needsRequest = true;
                    break;
                }
            }
        }

        if (needsRequest) {
            // The interceptor receives the widened list, including any companion names added
            // above.
            requester.launchRequest(activity, permissions, handler);
            return;
        }

        // All granted: the same list is passed as both list arguments with true, then
        // finishRequest is called, so no system dialog is launched.
        requester.deliverGranted(activity, permissions, permissions, true, handler);
        requester.finishRequest();
    }

    public final void appendQuoted(String string) {
        ((StringBuilder)this.primary).append("\"");
        int length = string.length();
        int index = 0;
        while (true) {
            if (index >= length) {
                ((StringBuilder)this.primary).append("\"");
                return;
            }
            char charAt = string.charAt(index);
            switch (charAt) {
                case '\t': {
                    ((StringBuilder)this.primary).append("\\t");
                    break;
                }
                case '\n': {
                    ((StringBuilder)this.primary).append("\\n");
                    break;
                }
                case '\f': {
                    ((StringBuilder)this.primary).append("\\f");
                    break;
                }
                case '\r': {
                    ((StringBuilder)this.primary).append("\\r");
                    break;
                }
                case '\b': {
                    ((StringBuilder)this.primary).append("\\b");
                    break;
                }
                case '\"':
                case '\\': {
                    ((StringBuilder)this.primary).append('\\');
                    ((StringBuilder)this.primary).append(charAt);
                    break;
                }
                default: {
                    if (charAt <= '\u001f') {
                        ((StringBuilder)this.primary).append(String.format("\\u%04x", Integer.valueOf(charAt)));
                        break;
                    }
                    ((StringBuilder)this.primary).append(charAt);
                }
            }
            ++index;
        }
    }

    /**
     * An empty scope stack with text already written means a complete top-level value exists, so a
     * second root is refused. finishJsonValue runs before the push, so the comma, colon or indent
     * belongs to the parent scope.
     */
    public final void beginJsonContainer(rxhttp.wrapper.utils.e_2 scope, String open) throws JSONException {
        if (((List) this.context).isEmpty() && ((StringBuilder)this.primary).length() > 0) {
            throw new JSONException("Nesting problem: multiple top-level roots");
        }
        this.finishJsonValue();
        ((List) this.context).add(scope);
        ((StringBuilder)this.primary).append(open);
    }

    /**
     * Needs an open container. JSONArray is tested before Collection, and JSONObject before Map,
     * so the org.json types use their own accessors. Map keys are written through toString.
     */
    public final void writeJsonValue(Object object) throws JSONException {
        if (((List) this.context).isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        if (object instanceof JSONArray) {
            JSONArray array = (JSONArray)object;
            this.beginJsonContainer(rxhttp.wrapper.utils.e_2.EMPTY_ARRAY, "[");
            int length = array.length();
            for (int i = 0; i < length; ++i) {
                this.writeJsonValue(array.opt(i));
            }
            this.endJsonContainer(rxhttp.wrapper.utils.e_2.EMPTY_ARRAY, rxhttp.wrapper.utils.e_2.NONEMPTY_ARRAY, "]");
            return;
        }
        if (object instanceof JSONObject) {
            this.writeJsonObject((JSONObject)object);
            return;
        }
        if (object instanceof Collection) {
            Collection collection = (Collection)object;
            this.beginJsonContainer(rxhttp.wrapper.utils.e_2.EMPTY_ARRAY, "[");
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                object = iterator.next();
                this.writeJsonValue(object);
            }
            this.endJsonContainer(rxhttp.wrapper.utils.e_2.EMPTY_ARRAY, rxhttp.wrapper.utils.e_2.NONEMPTY_ARRAY, "]");
            return;
        }
        if (object instanceof Map) {
            Map map = (Map)object;
            this.beginJsonContainer(rxhttp.wrapper.utils.e_2.EMPTY_OBJECT, "{");
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                this.writeJsonName(entry.getKey().toString());
                this.writeJsonValue(entry.getValue());
            }
            this.endJsonContainer(rxhttp.wrapper.utils.e_2.EMPTY_OBJECT, rxhttp.wrapper.utils.e_2.NONEMPTY_OBJECT, "}");
            return;
        }
        // The scalar path: null, Boolean and JSONObject.NULL are appended through
        // StringBuilder.append(Object) as null, true or false. Numbers go through
        // JSONObject.numberToString, which can throw JSONException. Any other object is quoted
        // from its toString.
        this.finishJsonValue();
        if (object != null && !(object instanceof Boolean) && object != JSONObject.NULL) {
            if (object instanceof Number) {
                ((StringBuilder)this.primary).append(JSONObject.numberToString((Number)object));
                return;
            }
            this.appendQuoted(object.toString());
            return;
        }
        ((StringBuilder)this.primary).append(object);
    }

    /**
     * Every DRM callback first calls updateState, so the dispatcher in helper matches this window
     * and period, then forwards to it.
     */
    @Override
    public final void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {
        this.updateState(windowIndex, periodId);
        ((DrmEventDispatcher) this.helper).drmKeysLoaded();
    }

    /**
     * Prepares the current scope for a new value. EMPTY_ARRAY becomes NONEMPTY_ARRAY and only
     * indents; NONEMPTY_ARRAY adds a comma and indents; DANGLING_KEY adds the colon and becomes
     * NONEMPTY_OBJECT with no indent; NULL writes nothing. An object scope without a pending name
     * is an error. For example, [1,2] with a two-space indent becomes "[", newline and indent,
     * "1", ",", newline and indent, "2", newline, "]".
     */
    public final void finishJsonValue() throws JSONException {
        if (((List) this.context).isEmpty()) {
            return;
        }
        rxhttp.wrapper.utils.e_2 scope = this.peekJsonContainer();
        if (scope == rxhttp.wrapper.utils.e_2.EMPTY_ARRAY) {
            scope = rxhttp.wrapper.utils.e_2.NONEMPTY_ARRAY;
            List list = (List) this.context;
            list.set(((List) this.context).size() - 1, scope);
        } else if (scope == rxhttp.wrapper.utils.e_2.NONEMPTY_ARRAY) {
            ((StringBuilder)this.primary).append(',');
        } else {
            if (scope == rxhttp.wrapper.utils.e_2.DANGLING_KEY) {
                ((StringBuilder)this.primary).append((String)this.helper == null ? ":" : ": ");
                scope = rxhttp.wrapper.utils.e_2.NONEMPTY_OBJECT;
                List list = (List) this.context;
                list.set(((List) this.context).size() - 1, scope);
                return;
            }
            if (scope != rxhttp.wrapper.utils.e_2.NULL) {
                throw new JSONException("Nesting problem");
            }
            return;
        }
        this.writeIndent();
    }

    /**
     * Writes a newline plus one indent string for each open scope, counted when the call happens.
     * In compact mode (helper null) it writes nothing.
     */
    public final void writeIndent() {
        if ((String) this.helper == null) {
            return;
        }
        ((StringBuilder)this.primary).append("\n");
        int depth = 0;
        while (depth < ((List) this.context).size()) {
            ((StringBuilder)this.primary).append((String)this.helper);
            ++depth;
        }
    }

    /**
     * Names are allowed only in object scopes, with a comma before every member after the first.
     * The scope becomes DANGLING_KEY, so the next value knows it must write the colon first.
     */
    public final void writeJsonName(String string) throws JSONException {
        if (string == null) {
            throw new JSONException("Names must be non-null");
        }
        rxhttp.wrapper.utils.e_2 scope = this.peekJsonContainer();
        if (scope == rxhttp.wrapper.utils.e_2.NONEMPTY_OBJECT) {
            ((StringBuilder)this.primary).append(',');
        } else if (scope != rxhttp.wrapper.utils.e_2.EMPTY_OBJECT) {
            throw new JSONException("Nesting problem");
        }
        this.writeIndent();
        scope = rxhttp.wrapper.utils.e_2.DANGLING_KEY;
        List list = (List) this.context;
        list.set(((List) this.context).size() - 1, scope);
        this.appendQuoted(string);
    }

    /**
     * Members are written in the order returned by object.keys(), each one as a name followed by a
     * value.
     */
    public final void writeJsonObject(JSONObject object) throws JSONException {
        this.beginJsonContainer(rxhttp.wrapper.utils.e_2.EMPTY_OBJECT, "{");
        Iterator iterator = object.keys();
        while (iterator.hasNext()) {
            String string = iterator.next().toString();
            this.writeJsonName(string);
            this.writeJsonValue(object.opt(string));
        }
        this.endJsonContainer(rxhttp.wrapper.utils.e_2.EMPTY_OBJECT, rxhttp.wrapper.utils.e_2.NONEMPTY_OBJECT, "}");
    }

    /**
     * The top scope must be the empty or non-empty form of the container being closed. For
     * example, closing an array with "}" throws. The pop happens before writeIndent, so the
     * closing bracket sits one level out; an empty container closes without a newline, as [].
     */
    public final void endJsonContainer(rxhttp.wrapper.utils.e_2 emptyScope, rxhttp.wrapper.utils.e_2 nonEmptyScope, String close) throws JSONException {
        rxhttp.wrapper.utils.e_2 scope = this.peekJsonContainer();
        if (scope != nonEmptyScope && scope != emptyScope) {
            throw new JSONException("Nesting problem");
        }
        List list = (List) this.context;
        list.remove(((List) this.context).size() - 1);
        if (scope == nonEmptyScope) {
            this.writeIndent();
        }
        ((StringBuilder)this.primary).append(close);
    }

    /**
     * Returns the innermost scope without removing it, and throws when no container is open.
     */
    public final rxhttp.wrapper.utils.e_2 peekJsonContainer() throws JSONException {
        if (((List) this.context).isEmpty()) {
            throw new JSONException("Nesting problem");
        }
        return (rxhttp.wrapper.utils.e_2)((List) this.context).get(((List) this.context).size() - 1);
    }

    /**
     * Depth-first post-order walk over the graph in cache, which maps a node to an ArrayList of
     * its dependencies. arrayList collects the result with dependencies first, and hashSet holds
     * the current path. For example, with A→B and B→C, visiting A appends C, B, A. With A→B and
     * B→A, meeting A again on the path throws.
     */
    public final void visitDependency(Object object, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(object)) {
            return;
        }
        if (hashSet.contains(object)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(object);
        ArrayList dependencies = (ArrayList)((SimpleKeyMap) this.cache).get(object);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; ++i) {
                this.visitDependency(dependencies.get(i), arrayList, hashSet);
            }
        }
        // Leaves the path before it is emitted, so a node reached again through another branch is
        // found in arrayList and skipped, not reported as a cycle.
        hashSet.remove(object);
        arrayList.add(object);
    }

    /**
     * cache is cast to both MaskingSource and CompositeSource, so it must be both. A period key
     * equal to the timeline's replacedPeriodKey is swapped for MASKING_PERIOD_KEY; any other key
     * is kept. A dispatcher is rebuilt from the source's listeners only when the window index or
     * the mapped period id differs from the one it already has.
     */
    public final void updateState(int windowIndex, PeriodId periodId) {
        PeriodId childPeriodId = null;
        if (periodId != null) {
            MaskingSource source = (MaskingSource) this.cache;
            Object replacedKey = source.timeline.replacedPeriodKey;
            Object key = periodId.periodKey;
            if (replacedKey != null && replacedKey.equals(key)) {
                key = MaskingTimeline.MASKING_PERIOD_KEY;
            }
            childPeriodId = periodId.withPeriodKey(key);
        }
        MediaEventDispatcher mediaDispatcher = (MediaEventDispatcher) this.context;
        if (mediaDispatcher.windowIndex != windowIndex || !Util.areEqual(mediaDispatcher.periodId, childPeriodId)) {
            MediaEventDispatcher sourceDispatcher = ((CompositeSource) this.cache).eventDispatcher;
            // The new dispatcher is built from the listeners of the source's own dispatcher, so
            // events reach the same listeners with the child's window and period attached.
            this.context = new MediaEventDispatcher(sourceDispatcher.listeners, windowIndex, childPeriodId);
        }
        DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.helper;
        if (drmDispatcher.windowIndex != windowIndex || !Util.areEqual(drmDispatcher.periodId, childPeriodId)) {
            DrmEventDispatcher sourceDispatcher = ((CompositeSource) this.cache).drmEventDispatcher;
            this.helper = new DrmEventDispatcher(sourceDispatcher.listeners, windowIndex, childPeriodId);
        }
    }

    public final MediaLoadData clampTimeRange(MediaLoadData loadData) {
        long startTimeMs = loadData.startTimeMs;
        long endTimeMs = loadData.endTimeMs;
        if (startTimeMs == loadData.startTimeMs && endTimeMs == loadData.endTimeMs) {
            return loadData;
        }
        return new MediaLoadData(loadData.dataType, loadData.trackType, loadData.format, loadData.selectionReason, loadData.selectionData, startTimeMs, endTimeMs);
    }

    @Override
    public final void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception exception) {
        this.updateState(windowIndex, periodId);
        ((DrmEventDispatcher) this.helper).drmSessionManagerError(exception);
    }

    @Override
    public final void onLegacyDrmSessionAcquired() {
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, PeriodId periodId) {
        this.updateState(windowIndex, periodId);
        ((DrmEventDispatcher) this.helper).drmKeysRestored();
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {
        this.updateState(windowIndex, periodId);
        ((DrmEventDispatcher) this.helper).drmKeysRemoved();
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state) {
        this.updateState(windowIndex, periodId);
        ((DrmEventDispatcher) this.helper).drmSessionAcquired(state);
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
        this.updateState(windowIndex, periodId);
        ((DrmEventDispatcher) this.helper).drmSessionReleased();
    }

    /**
     * Media load callbacks follow the same order as the DRM ones: first updateState, then forward
     * through the dispatcher now in context, with loadData passed through clampTimeRange.
     */
    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, LoadEventInfo loadEvent, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        this.updateState(windowIndex, periodId);
        ((MediaEventDispatcher) this.context).loadError(loadEvent, this.clampTimeRange(loadData), error, wasCanceled);
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, MediaLoadData loadData) {
        this.updateState(windowIndex, periodId);
        ((MediaEventDispatcher) this.context).downstreamFormatChanged(this.clampTimeRange(loadData));
    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadEventInfo loadEvent, MediaLoadData loadData) {
        this.updateState(windowIndex, periodId);
        ((MediaEventDispatcher) this.context).loadStarted(loadEvent, this.clampTimeRange(loadData));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadEventInfo loadEvent, MediaLoadData loadData) {
        this.updateState(windowIndex, periodId);
        ((MediaEventDispatcher) this.context).loadCanceled(loadEvent, this.clampTimeRange(loadData));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadEventInfo loadEvent, MediaLoadData loadData) {
        this.updateState(windowIndex, periodId);
        ((MediaEventDispatcher) this.context).loadCompleted(loadEvent, this.clampTimeRange(loadData));
    }

    /**
     * Kind-0 adapter: each compat callback is passed on to the framework callback in primary, with
     * the compat mode and menu wrapped.
     */
    @Override
    public final boolean onCreateActionMode(CompatActionMode mode, InternalMenu menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(this.obtainActionModeWrapper(mode), this.getMenuWrapper(menu));
    }

    @Override
    public final boolean onPrepareActionMode(CompatActionMode mode, InternalMenu menu) {
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(this.obtainActionModeWrapper(mode), this.getMenuWrapper(menu));
    }

    @Override
    public final boolean onActionItemClicked(CompatActionMode mode, MenuItem menuItem) {
        // A new MenuItemWrapper is created on every click, while menus and modes come from the
        // caches below.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(this.obtainActionModeWrapper(mode), new MenuItemWrapper((Context)this.context, (CompatMenuItem)menuItem));
    }

    @Override
    public final void onDestroyActionMode(CompatActionMode mode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(this.obtainActionModeWrapper(mode));
    }

    /**
     * Reuses the wrapper whose wrappedMode is the very same object (==), so the framework callback
     * sees one ActionMode for all callbacks of a mode. Null entries are skipped; a miss creates
     * and appends a wrapper, and nothing here removes entries.
     */
    public final ActionModeWrapper obtainActionModeWrapper(CompatActionMode mode) {
        int size = ((ArrayList) this.helper).size();
        for (int i = 0; i < size; ++i) {
            ActionModeWrapper wrapper = (ActionModeWrapper)((ArrayList) this.helper).get(i);
            if (wrapper == null || wrapper.wrappedMode != mode) continue;
            return wrapper;
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context)this.context, mode);
        ((ArrayList) this.helper).add(wrapper);
        return wrapper;
    }

    /**
     * One MenuWrapper per InternalMenu, stored in the cache map on first request and returned on
     * later calls.
     */
    public final Menu getMenuWrapper(InternalMenu internalMenu) {
        Menu menu = (Menu)((SimpleKeyMap) this.cache).get(internalMenu);
        if (menu == null) {
            menu = new MenuWrapper((Context)this.context, internalMenu);
            ((SimpleKeyMap) this.cache).put(internalMenu, menu);
        }
        return menu;
    }

    /**
     * Kind-6 only: registers the listener held in cache on the animator and records the specs with
     * the animator as a StateTuple in the helper list.
     */
    public final void addAnimatorListener(int[] specs, ValueAnimator valueAnimator) {

            StateTuple control;
            control = new StateTuple(specs, valueAnimator);

        valueAnimator.addListener((Animator.AnimatorListener) this.cache);
        ((ArrayList) this.helper).add(control);
    }

    /**
     * Checks the one-entry cache (cache = last name, helper = last node) first, then scans primary
     * in order for the first node whose h equals name. A hit updates the cache; a miss returns
     * null and leaves it unchanged. name must not be null.
     */
    public final o_2 findNodeByName(String name) {
        if (name.equals((String) this.cache) && (o_2) this.helper != null) {
            return (o_2) this.helper;
        }
        int size = ((List) this.primary).size();
        for (int i = 0; i < size; ++i) {
            o_2 node = (o_2)((List) this.primary).get(i);
            if (!node.h.equals(name)) continue;
            this.helper = node;
            this.cache = name;
            return node;
        }
        return null;
    }

    /**
     * Adds the name to the context set first, then replaces the first node whose h equals string,
     * or appends node if none matches. The test uses the existing entry's h, not node.h.
     */
    public final void putOrReplace(String string, o_2 node) {
        int size = ((List) this.primary).size();
        ((Set) this.context).add(string);
        for (int i = 0; i < size; ++i) {
            o_2 existing = (o_2)((List) this.primary).get(i);
            if (!existing.h.equals(string)) continue;
            ((List) this.primary).set(i, node);
            return;
        }
        ((List) this.primary).add(node);
    }

    /**
     * Kind-12 JSON writer with an empty scope stack. The indent string is that many spaces, for
     * example 2 gives two spaces per level; helper is never null here, so writeIndent writes
     * newlines. A negative indent throws from the array allocation.
     */
    public PermissionRequestHelper(int indent) {
        this.kind = 12;
        this.primary = new StringBuilder();
        this.context = new ArrayList<>();
        char[] spaces = new char[indent];
        Arrays.fill(spaces, ' ');
        this.helper = new String(spaces);
    }

    /**
     * Branches on kind: 2 builds the dependency-graph state, 4 builds the key maps and sparse
     * array, 6 builds the animator list and listener, 11 builds the node list and name set, and
     * any other value builds three ObjectPools of 256 and a Variable array of 32.
     */
    public PermissionRequestHelper(int kind, int variant) {
        this.kind = kind;
        if (kind != 2) {
            if (kind != 4) {
                if (kind != 6) {
                    if (kind != 11) {
                        this.primary = new ObjectPool(256, 0);
                        this.context = new ObjectPool(256, 0);
                        this.helper = new ObjectPool(256, 0);
                        this.cache = new Variable[32];
                    } else {

                        this.primary = new ArrayList<>(4);
                        this.context = new HashSet<>();
                        this.helper = null;
                        this.cache = null;
                    }
                } else {

                    this.helper = new ArrayList<>();
                    this.primary = null;
                    this.context = null;
                    this.cache = new androidx.appcompat.widget.d_2(this, 6);
                }
            } else {

                this.primary = new KeyMap(0);
                this.context = new SparseArray<>();
                this.helper = new LongKeyMap();
                this.cache = new KeyMap(0);
            }
        } else {

            this.primary = new ObjectPool(10, 1);
            this.cache = new SimpleKeyMap(0);
            this.helper = new ArrayList<>();
            this.context = new HashSet<>();
        }
    }

    /**
     * Kind-0 action-mode adapter: the Context for the wrappers, the framework callback, an empty
     * mode-wrapper list and an empty menu map.
     */
    public PermissionRequestHelper(Context context, ActionMode.Callback callback) {
        this.kind = 0;
        this.context = context;
        this.primary = callback;
        this.helper = new ArrayList<>();
        this.cache = new SimpleKeyMap();
    }

    /**
     * Kind 3: context gets two char slots for each metadata entry, and Character.toChars fills
     * slot i*2 for entry i. A code point that needs one char leaves the second slot at its
     * default. An entry whose b() is not positive throws IllegalArgumentException before it
     * reaches helper.
     */
    public PermissionRequestHelper(Typeface typeface, MetadataTable metadata) {
        this.kind = 3;
        this.cache = typeface;
        this.primary = metadata;
        this.helper = new v_2(1024);
        this.context = new char[((MetadataTable) this.primary).size() * 2];
        int count = ((MetadataTable) this.primary).size();
        for (int i = 0; i < count; ++i) {

                androidx.emoji2.text.p_2 emojiMetadata = new androidx.emoji2.text.p_2(this, i);
                Character.toChars(emojiMetadata.c(), (char[]) this.context, i * 2);
                Preconditions.checkArgument(emojiMetadata.b() > 0, "invalid metadata codepoint length");
                ((v_2) this.helper).a(emojiMetadata, 0, emojiMetadata.b() - 1);

        }
    }

    /**
     * Kind 7: keeps the activity in context and starts with an empty list in primary.
     */
    public PermissionRequestHelper(AppCompatActivity activity) {
        this.kind = 7;
        this.primary = new ArrayList<>();
        this.context = activity;
    }

    /**
     * Shared by both view binders: the root layout and three views are stored in order, under the
     * kind given by the caller.
     */
    public PermissionRequestHelper(ConstraintLayout root, View first, View second, View third, int kind) {
        this.kind = kind;
        this.primary = root;
        this.context = first;
        this.helper = second;
        this.cache = third;
    }

    /**
     * Kind 5: starts with dispatchers for window 0 and a null period. The first event with any
     * other window or period makes updateState replace them.
     */
    public PermissionRequestHelper(CompositeSource source) {
        this.kind = 5;
        this.cache = source;
        this.context = new MediaEventDispatcher(source.eventDispatcher.listeners, 0, null);
        this.helper = new DrmEventDispatcher(source.drmEventDispatcher.listeners, 0, null);
        this.primary = null;
    }
}
