/*
 * Robolectric tests of the storage permission request that the avatar on UserInfoActivity starts,
 * and of the manifest check in PermissionRequestHelper. answer() taps the avatar and checks that
 * only write storage was asked for. It then returns a result to the request activity, playing the
 * system's part, and the rationale flag decides whether a denial is plain or permanent. One test
 * walks denied, permanently denied and granted on the same screen after a single switch to edit
 * mode.
 */
package com.model.sketch3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.permission.PermissionRequestHelper;

import com.model.sketch3d.ui.mine.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The permission request the profile screen's avatar starts (PermissionRequestHelper kind 7). */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    /**
     * The only permission the avatar tap must request.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private UserInfoActivity screen;

    /** Taps the avatar (past the debounce) and answers the system dialog it opened. */
    private void answer(int result, boolean askAgain) {
        // Each answer starts with another tap on the avatar, so the debounce window has to pass
        // first or the tap is dropped.
        AppRun.pastDebounce();
        screen.findViewById(R$id.userInfoHeadImg).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        // The request runs as an activity started for result; its intent is what receiveResult
        // answers.
        Intent dialog = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Only a grant is written to the shadow application, so a later permission check agrees
        // with the result sent.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(screen.getApplication()).grantPermissions(STORAGE);
        }
        // With a denial, true means the user may be asked again, which is a plain failure; false
        // is treated as permanent.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, askAgain);
        shadowOf(screen).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        // Runs the callbacks the result posted on the main looper, so toasts and started
        // activities are in place for the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void avatarAsksForStorageAndHandsDeniedAndGrantedOn() {
        screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        View avatar = screen.findViewById(R$id.userInfoHeadImg);
        // In view mode the avatar tap requests nothing; the tv_menu tap below switches the screen
        // to edit mode.
        avatar.performClick();
        assertNull("view mode asks nothing", shadowOf(screen).getLastRequestedPermission());
        screen.findViewById(R$id.tv_menu).performClick();

        answer(PackageManager.PERMISSION_DENIED, true);
        assertEquals("获取权限失败!", ShadowToast.getTextOfLatestToast());
        // A plain denial starts no follow-up activity.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        answer(PackageManager.PERMISSION_DENIED, false);
        assertEquals("被永久拒绝授权!", ShadowToast.getTextOfLatestToast());
        IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // A permanent denial opens this app's details settings with request code 1025.
        assertEquals(1025, settings.requestCode);

        answer(PackageManager.PERMISSION_GRANTED, false);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A grant goes straight on to the image picker and sets isLoaded.
        assertTrue(screen.isLoaded);
    }

    @Test
    public void aDebugRequestChecksEveryPermissionAgainstTheManifest() {
        screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        screen.getApplicationInfo().minSdkVersion = 23; // CAMERA then needs no check of its own
        PermissionRequestHelper helper = new PermissionRequestHelper(screen);
        ((List<String>) helper.primary).addAll(Arrays.asList("android.permission.CAMERA", "android.permission.BLUETOOTH_SCAN"));
        helper.cache = true;
        // With cache set, requestPermissions(null) throws before any request is made, and its
        // message must name BLUETOOTH_SCAN, the one the check rejects.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> helper.requestPermissions(null));
        assertTrue(missing.getMessage(), missing.getMessage().contains("android.permission.BLUETOOTH_SCAN"));
    }
}
