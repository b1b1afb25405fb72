/*
 * Robolectric tests of the app shell and the user session, run against a backend that
 * AppRun.backend() provides before each test. Accounts come from newUser(), which registers and
 * then logs in through the real login screen and returns once the activity finishes and a KeyGuid
 * is stored. The checks cover the bottom tabs, the clause dialog and the channels in
 * ViewStoreRegistry ("switchTab", "outLogin", "Login_expired"). They also cover back handling, the
 * update offer and the profile screen, whose edit mode is toggled by its title-bar menu. Results
 * are read back from MembershipUtil and from views of a main screen started again.
 */
package com.model.sketch3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.scene.MembershipUtil;
import app.scene.ViewStoreRegistry;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.model.sketch3d.data.UserInfoBean;
import com.model.sketch3d.ui.MainActivity;
import com.model.sketch3d.ui.WebViewActivity;
import com.model.sketch3d.ui.login.LoginActivity;
import com.model.sketch3d.ui.mine.ClipImageActivity;
import com.model.sketch3d.ui.mine.UserInfoActivity;
import com.model.sketch3d.widgets.ClipViewLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Start, main screen, clause, event channels, tab kept, back, update offer; session and profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellTest {

    /**
     * Static, so account names stay distinct across all tests in this JVM; the nanoTime suffix
     * separates runs as well.
     */
    private static int accounts;

    @Before
    public void backend() {
        // Also returns the base URL, which the update test uses to download the package itself.
        AppRun.backend();
    }

    // ---- helpers ----

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the dialogs, fragments and requests posted during setup run.
        AppRun.settle(300);
        return activity;
    }

    private static BottomNavigationView nav(Activity activity) {
        return activity.findViewById(R$id.nav_view);
    }


    /** Clicks the list item that holds this view. */
    private static void clickItem(View view) {
        // Climbs from the view to the AdapterView's direct child, which is the row. A view outside
        // any AdapterView reaches the root, whose parent is not a View, and the cast fails.
        View item = view;
        while (!(item.getParent() instanceof android.widget.AdapterView)) {
            item = (View) item.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) item.getParent();
        // performItemClick needs the row's position and id, as a real tap would supply them.
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
    }

    private static LoginActivity loginScreen(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.settle(300);
        ((EditText) login.findViewById(R$id.userAccountEdit)).setText(account);
        ((EditText) login.findViewById(R$id.passwordEdit)).setText(password);
        ((CheckBox) login.findViewById(R$id.loginAgreementCkb)).setChecked(true);
        return login;
    }

    /** Registers a new account through the login screen's register mode and logs in with it. */
    private static String newUser() {
        String account = "user" + (++accounts) + "_" + System.nanoTime();
        LoginActivity login = loginScreen(account, "pw");
        // The first round, in register mode, creates the account and waits for the success text.
        login.findViewById(R$id.registerTv).performClick();
        login.findViewById(R$id.loginBtn).performClick();
        AppRun.waitFor(() -> AppRun.text(login.getWindow().getDecorView(), "注册成功") != null);
        // The second round's taps would fall inside the debounce window without this.
        AppRun.pastDebounce();
        // The second tap on registerTv leaves register mode, so the same button now logs in with
        // the same account and password.
        login.findViewById(R$id.registerTv).performClick();
        login.findViewById(R$id.loginBtn).performClick();
        // Done only once the login screen closes and the store holds a KeyGuid.
        AppRun.waitFor(() -> login.isFinishing() && MembershipUtil.getStore().decodeString("KeyGuid") != null);
        return account;
    }

    private static UserInfoActivity profile() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        AppRun.settle(300);
        return activity;
    }

    // ---- start and main screen ----

    @Test
    public void startShowsFourTabsHomeFirstAndTheClauseUntilAgreed() {
        // Runs logged out, so home is selected and the clause dialog is showing.
        MainActivity main = start();
        BottomNavigationView nav = nav(main);
        assertEquals(4, nav.getMenu().size());
        String[] titles = {"首页", "模型", "资讯", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], nav.getMenu().getItem(i).getTitle().toString());
        }
        assertEquals(R$id.navigation_home, nav.getSelectedItemId());
        DialogFragment clause = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("clauseDialog");
        // Consenting stores the agreement and dismisses the dialog; a new main screen then shows
        // none.
        clause.getDialog().findViewById(R$id.consentClauseTv).performClick();
        AppRun.settle(200);
        assertTrue(MembershipUtil.getInstance().hasAgreedClause());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("clauseDialog"));
        assertNull(start().getSupportFragmentManager().findFragmentByTag("clauseDialog"));
    }

    @Test
    public void refusingTheClauseClosesTheApp() {
        MainActivity main = start();
        DialogFragment clause = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("clauseDialog");
        // Refusing finishes the main screen without storing consent.
        clause.getDialog().findViewById(R$id.refuseClauseTv).performClick();
        assertTrue(main.isFinishing());
        assertFalse(MembershipUtil.getInstance().hasAgreedClause());
    }

    @Test
    public void postedSwitchTabSelectsItsTabOnlyWhenLoggedIn() {
        MainActivity main = start();
        // Logged out, the posted tab opens login instead of switching.
        ViewStoreRegistry.getInstance().getStore("switchTab").setValue(R$id.navigation_model);
        assertEquals(LoginActivity.class.getName(), AppRun.startedClass(main));
        assertEquals(R$id.navigation_home, nav(main).getSelectedItemId());
        newUser();
        // After login the same channel switches the tab; the settle lets the change reach the
        // navigation view.
        ViewStoreRegistry.getInstance().getStore("switchTab").setValue(R$id.navigation_information);
        AppRun.settle(200);
        assertEquals(R$id.navigation_information, nav(main).getSelectedItemId());
    }

    @Test
    public void outLoginReturnsHomeAndLoginExpiredClearsTheSessionAndOpensLogin() {
        newUser();
        MainActivity main = start();
        nav(main).setSelectedItemId(R$id.navigation_mine);
        AppRun.settle(200);
        // postValue delivers on the main looper, hence each settle before the checks.
        ViewStoreRegistry.getInstance().getStore("outLogin").postValue(true);
        AppRun.settle(200);
        assertEquals(R$id.navigation_home, nav(main).getSelectedItemId());
        // An expired login ends the session, closes the main screen and starts login.
        ViewStoreRegistry.getInstance().getStore("Login_expired").postValue("outLogin");
        AppRun.settle(200);
        assertFalse(MembershipUtil.isLoggedIn());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), AppRun.startedClass(main));
        // an event is handled once: a new main screen does not replay it
        assertFalse(start().isFinishing());
    }

    @Test
    public void recreatedMainScreenKeepsTheSelectedTab() {
        newUser();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle(200);
        nav(controller.get()).setSelectedItemId(R$id.navigation_mine);
        AppRun.settle(200);
        // Recreation keeps the chosen tab both in the navigation view and in the selectedTab
        // field.
        controller.recreate();
        AppRun.settle(300);
        assertEquals(R$id.navigation_mine, nav(controller.get()).getSelectedItemId());
        assertEquals(R$id.navigation_mine, controller.get().selectedTab);
    }

    @Test
    public void backOnceWarnsAndBackTwiceWithinTwoSecondsCloses() {
        MainActivity main = start();
        // The first press only warns. After 2100 ms, more than the two second window, the next
        // press warns again, and the third press, at once, closes the screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerServerVersionIsOfferedAndOkDownloadsThePackage() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Installed version code 0, so the version the server offers is newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(0);
        File apk = new File(app.getExternalCacheDir(), "appUpdate.apk");
        byte[] served;
        // Fetches the served package first, so the downloaded file can be compared byte for byte.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(AppRun.backend() + "/files/sketch3d.apk").build()).execute()) {
            served = response.body().bytes();
        }

        start();
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.0.0", shadowOf(offer).getTitle().toString());
        assertEquals("首个版本", shadowOf(offer).getMessage().toString());
        // The negative button declines, and nothing is written to the cache path.
        offer.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.settle(500);
        assertFalse(apk.exists());

        // Reset, so getLatestAlertDialog returns the second offer and not the declined one.
        ShadowAlertDialog.reset();
        start();
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the file reaches the served length, then checks the bytes are equal.
        AppRun.waitFor(() -> apk.length() == served.length);
        assertTrue(served.length > 0);
        assertTrue(java.util.Arrays.equals(served, java.nio.file.Files.readAllBytes(apk.toPath())));
    }

    // ---- session and profile ----

    @Test
    public void loggedOutTabsOtherThanHomeOpenLogin() {
        MainActivity main = start();
        // Each non-home tab starts login and leaves home selected.
        for (int tab : new int[] {R$id.navigation_model, R$id.navigation_information, R$id.navigation_mine}) {
            nav(main).setSelectedItemId(tab);
            assertEquals(LoginActivity.class.getName(), AppRun.startedClass(main));
            assertEquals(R$id.navigation_home, nav(main).getSelectedItemId());
        }
    }

    @Test
    public void loginNeedsTheAgreementShowsTheServerTextAndStoresTheUser() {
        String account = newUser();
        // Empties the session newUser left, so the failed login below starts logged out.
        MembershipUtil.getLocalCache().clearAll();
        LoginActivity login = loginScreen(account, "wrong");
        ((CheckBox) login.findViewById(R$id.loginAgreementCkb)).setChecked(false);
        login.findViewById(R$id.loginBtn).performClick();
        // With the agreement unticked the button only shows a toast.
        assertEquals("请先阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R$id.loginAgreementCkb)).setChecked(true);
        AppRun.pastDebounce();
        login.findViewById(R$id.loginBtn).performClick();
        // A wrong password shows the error text and leaves the session empty.
        AppRun.waitFor(() -> AppRun.text(login.getWindow().getDecorView(), "账号或密码错误") != null);
        assertFalse(MembershipUtil.isLoggedIn());
        ((EditText) login.findViewById(R$id.passwordEdit)).setText("pw");
        AppRun.pastDebounce();
        login.findViewById(R$id.loginBtn).performClick();
        AppRun.waitFor(login::isFinishing);
        // The successful login stores the user and a KeyGuid.
        assertEquals(account, MembershipUtil.getUserInfo().getAccount());
        assertNotNull(MembershipUtil.getStorage().decodeString("KeyGuid"));
    }

    @Test
    public void termLinksOnLoginOpenTheirPages() {
        LoginActivity login = loginScreen("x", "y");
        AppRun.settle(1000);
        login.findViewById(R$id.loginAgreementTv).performClick();
        Intent agreement = shadowOf(login).getNextStartedActivity();
        login.findViewById(R$id.loginClauseTv).performClick();
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertTrue(agreement.getStringExtra("url").startsWith("http"));
        assertTrue(privacy.getStringExtra("url").startsWith("http"));
        assertFalse(agreement.getStringExtra("url").equals(privacy.getStringExtra("url")));
    }

    @Test
    public void startRefreshesTheStoredUserAndTheMemberRuleFollowsIt() {
        String account = newUser();
        assertFalse(MembershipUtil.isVipValid());
        // The account becomes a member only on the backend; start() must fetch the user again for
        // the app to see it.
        BackendServer.makeMember(account);
        MainActivity main = start();
        AppRun.waitFor(MembershipUtil::isMember);
        assertTrue(MembershipUtil.isVip());
        nav(main).setSelectedItemId(R$id.navigation_mine);
        AppRun.settle(300);
        assertEquals(View.VISIBLE, main.findViewById(R$id.mineUserVipView).getVisibility());
        // The mine tab then shows the member badge with level 1.
        assertEquals("1", ((TextView) main.findViewById(R$id.mineUserVipLevelTv)).getText().toString());
        assertNotNull(MembershipUtil.getStorage().decodeString("KeyGuid"));
    }

    @Test
    public void mineHeaderAndProfileEdit() {
        newUser();
        MainActivity main = start();
        nav(main).setSelectedItemId(R$id.navigation_mine);
        AppRun.settle(300);
        String id = MembershipUtil.getUserId();
        // The default nickname is 新用户 plus characters 10 to 13 of the user id, so the id must be
        // at least 14 characters long.
        assertEquals("新用户" + id.substring(10, 14), ((TextView) main.findViewById(R$id.mineUserNickNameTv)).getText().toString());
        // With no phone saved, the header shows only asterisks.
        assertEquals("****", ((TextView) main.findViewById(R$id.mineUserPhoneNumTv)).getText().toString());
        main.findViewById(R$id.mineUserInfoLayout).performClick();
        assertEquals(UserInfoActivity.class.getName(), AppRun.startedClass(main));

        UserInfoActivity profile = profile();
        TextView menu = profile.binding.titleBar.mBinding.tvMenu;
        // The menu switches the profile into edit mode; the second tap further down saves.
        menu.performClick();
        profile.binding.userInfoRealNameEdit.setText("张三");
        profile.binding.userInfoNickNameEdit.setText("小张");
        // Ten digits fail the phone check, and the toast reports it.
        profile.binding.userInfoPhoneEdit.setText("1381234567");
        profile.binding.submitBtn.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        profile.binding.userInfoSexTv.performClick();
        AppRun.settle(300);
        // Choosing 女 in the sex list is stored as sex 2.
        clickItem(AppRun.text(profile.getWindow().getDecorView(), "女"));
        profile.binding.userInfoPhoneEdit.setText("13812345678");
        AppRun.pastDebounce();
        menu.performClick();
        // Saving is done once the screen leaves edit mode.
        AppRun.waitFor(() -> !profile.isEditing());
        UserInfoBean saved = MembershipUtil.getUserInfo();
        assertEquals("13812345678", saved.getPhone());
        assertEquals("小张", saved.getNickName());
        assertEquals("张三", saved.getRealName());
        assertEquals(2, saved.getSex());
        // Back in view mode, the submit button offers logout.
        assertEquals("退出登录", profile.binding.submitBtn.getText().toString());

        MainActivity again = start();
        nav(again).setSelectedItemId(R$id.navigation_mine);
        AppRun.settle(300);
        // The header masks the phone as its first three and last four digits: 13812345678 shows as
        // 138****5678.
        assertEquals("138****5678", ((TextView) again.findViewById(R$id.mineUserPhoneNumTv)).getText().toString());
        assertEquals("小张", ((TextView) again.findViewById(R$id.mineUserNickNameTv)).getText().toString());
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndSavedWithTheProfile() throws Exception {
        newUser();
        // Granted up front, so the avatar tap opens the picker without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity profile = profile();
        profile.binding.titleBar.mBinding.tvMenu.performClick();
        profile.binding.userInfoHeadImg.performClick();
        AppRun.settle(300);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(profile.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 400 by 300 PNG in the cache stands as the picked image.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning its file URI from the pick starts the crop screen.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), crop.getComponent().getClassName());
        // a file that is no image leaves the crop screen empty instead of closing the app
        File notImage = new File(profile.getCacheDir(), "note.png");
        java.nio.file.Files.write(notImage.toPath(), "no image".getBytes());
        ClipImageActivity empty = Robolectric.buildActivity(ClipImageActivity.class, new Intent(crop).setData(Uri.fromFile(notImage))).setup().get();
        AppRun.settle(300);
        assertNull(((ClipViewLayout) empty.findViewById(R$id.clipViewLayout)).imageView.getDrawable());
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        AppRun.settle(300);
        // Selecting the crop writes the avatar to the profile's avatarFilePath.
        clip.findViewById(R$id.clip_image_Select).performClick();
        assertTrue(new File(profile.avatarFilePath).length() > 0);
        // The crop result goes back to the profile, which uploads it; the wait ends when an avatar
        // URL is set.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        AppRun.waitFor(() -> !profile.getAvatarUrl().isEmpty());
        // A valid phone is set so submitting passes the phone check.
        profile.binding.userInfoPhoneEdit.setText("13812345678");
        profile.binding.submitBtn.performClick();
        // the store is cleared while the edit is on its way, then holds the edited user
        AppRun.waitFor(() -> MembershipUtil.getUserInfo() != null
                && profile.getAvatarUrl().equals(MembershipUtil.getUserInfo().getAvatar()));
    }

    @Test
    public void logoutClearsTheStoreClosesAndReturnsHome() {
        newUser();
        MainActivity main = start();
        nav(main).setSelectedItemId(R$id.navigation_mine);
        AppRun.settle(200);
        UserInfoActivity profile = profile();
        // In view mode the submit button logs out.
        profile.binding.submitBtn.performClick();
        AppRun.settle(300);
        assertFalse(MembershipUtil.isLoggedIn());
        assertNull(MembershipUtil.getStorage().decodeString("KeyGuid"));
        assertTrue(profile.isFinishing());
        // The main screen left on the mine tab returns to home.
        assertEquals(R$id.navigation_home, nav(main).getSelectedItemId());
    }

    @Test
    public void deletingTheAccountClearsTheSessionAndTheAccount() {
        String account = newUser();
        UserInfoActivity profile = profile();
        // Deleting needs the confirm dialog; afterwards the same account and password are refused
        // at login.
        profile.binding.revokedBtn.performClick();
        AppRun.settle(300);
        AppRun.text(profile.getWindow().getDecorView(), "确定").performClick();
        AppRun.waitFor(profile::isFinishing);
        assertFalse(MembershipUtil.isLoggedIn());
        LoginActivity login = loginScreen(account, "pw");
        login.findViewById(R$id.loginBtn).performClick();
        AppRun.waitFor(() -> AppRun.text(login.getWindow().getDecorView(), "账号或密码错误") != null);
        assertFalse(MembershipUtil.isLoggedIn());
    }
}
