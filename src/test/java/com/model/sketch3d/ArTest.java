/*
 * Drives the AR drawing flow under Robolectric with native graphics: the home tab's AR button, the
 * two sections of category cards, a category's templates or empty view, the camera overlay's
 * controls, and picking and uploading your own image. Each test starts with a fresh account signed
 * in through the local backend. Every screen is built from the intent the previous one started,
 * through open, which also asserts the target class. Login and membership gates are checked by
 * clearing the stored user or making the account a member and signing in again, and uploads are
 * fetched back with RxHttp to compare them with the picked file.
 */
package com.model.sketch3d;

import static org.junit.Assert.assertArrayEquals;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scene.MembershipUtil;
import backend.BackendServer;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.model.sketch3d.data.ArCategoryBean;
import com.model.sketch3d.ui.MainActivity;
import com.model.sketch3d.ui.ar.ArCameraActivity;
import com.model.sketch3d.ui.ar.ArCategoryDetailActivity;
import com.model.sketch3d.ui.ar.ArDrawingActivity;
import com.model.sketch3d.ui.login.LoginActivity;
import com.model.sketch3d.ui.mine.BuyVipActivity;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.controls.Flash;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Response;
import rxhttp.wrapper.param.RxHttp;

/** The AR screen and its cards, a category's templates, the camera overlay, your own image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArTest {

    /**
     * The backend address from AppRun.backend(); the upload test checks that returned urls start
     * with it.
     */
    private String base;
    private String account;

    /** A fresh account logged in through the backend's Login, as LoginActivity stores it. */
    @Before
    public void logIn() throws Exception {
        base = AppRun.backend();
        // nanoTime makes the name differ per test, so signIn registers a new account each time
        // instead of reusing one from an earlier test.
        account = "ar" + System.nanoTime();
        AppRun.signIn(account);
        // PictureSelector drops an open within 600 ms of its last one (SystemClock) in a static that
        // outlives a test, while Robolectric starts its clock again for each test.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // With the last open at -1000 and the fresh clock at 0 or later, the gap is at least 1000
        // ms, more than the 600 ms window, so this test's first gallery open goes through.
        lastOpen.setLong(null, -1000L);
    }

    /**
     * Runs the request synchronously and reads the whole body; try-with-resources closes the
     * response once the bytes are read.
     */
    private static byte[] body(RxHttp request) throws Exception {
        try (Response response = request.newCall().execute()) {
            return response.body().bytes();
        }
    }

    /** The app from its launcher, the home tab's AR button: the AR screen with both sections laid out. */
    private static ArDrawingActivity arScreen() {
        // setup() takes the activity through create, start and resume; the 300 ms settle lets the
        // home screen's pending work run before the AR button is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(300);
        main.findViewById(R$id.btnArDrawing).performClick();
        ArDrawingActivity ar = open(main, ArDrawingActivity.class);
        // The child count is tested first so cards() is never asked for a second section that
        // doesn't exist yet; a non-null card (1, 2) means that section has at least three cards
        // laid out, which later clicks rely on.
        AppRun.waitFor(() -> sections(ar).getChildCount() == 2 && card(ar, 1, 2) != null);
        return ar;
    }

    private static ViewGroup sections(ArDrawingActivity ar) {
        return ar.findViewById(R$id.categoriesContainer);
    }

    private static RecyclerView cards(ArDrawingActivity ar, int section) {
        // Each section child holds its own RecyclerView of cards under the same id, so the lookup
        // is scoped to that section.
        return sections(ar).getChildAt(section).findViewById(R$id.rvCategoryItems);
    }

    private static View card(ArDrawingActivity ar, int section, int position) {
        // position indexes the RecyclerView's attached child views, so a card that isn't laid out
        // yet gives null, which the waits poll for.
        return cards(ar, section).getChildAt(position);
    }

    /** Checks that the last start asked for this screen and builds it. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the oldest recorded start off the queue, so each call
        // consumes one intent.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is built from the very intent that was started, so the extras the caller put
        // in reach it.
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        // Lets the new screen's startup work run for 200 ms before the caller goes on.
        AppRun.settle(200);
        return activity;
    }


    private static ArCategoryDetailActivity category(ArDrawingActivity ar, int section, int position) {
        card(ar, section, position).performClick();
        return open(ar, ArCategoryDetailActivity.class);
    }

    private static View firstTemplate(ArCategoryDetailActivity detail) {
        RecyclerView list = (RecyclerView) detail.binding.rvList;
        // Templates load off the main thread; a first child means one row is bound and laid out,
        // ready to click.
        AppRun.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** A JPEG of random pixels (hardly compressible), size × size. */
    private static File image(String name, int size) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Seeded with 1 so every run writes the same image.
        Random random = new Random(1);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // OR-ing 0xFF000000 makes each pixel fully opaque, and nextInt(0xFFFFFF) picks its
                // colour from 0 to 0xFFFFFE; such noise leaves JPEG little to compress, so a
                // 900×900 file stays large.
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        // The app's cache dir is also the folder the last test scans for leftover temp_upload_
        // files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Taps the upload card, picks this file in the gallery it opened; the url the camera opens with. */
    private static String pick(ArDrawingActivity ar, File file) {
        // Tapping the upload card must start PictureSelector's host activity; the gallery itself
        // is skipped.
        ar.findViewById(R$id.uploadLayout).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), AppRun.startedClass(ar));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(ar, file.getAbsolutePath()));
        // Hands the selector's stored result listener a one-item list, as if the user had picked
        // the file and confirmed.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Intent[] started = new Intent[1];
        // The camera screen is started only after the pick is processed and uploaded off the main
        // thread, so the start is polled; the one-element array lets the lambda pass the intent
        // out.
        AppRun.waitFor(() -> (started[0] = shadowOf(ar).getNextStartedActivity()) != null);
        assertEquals(ArCameraActivity.class.getName(), started[0].getComponent().getClassName());
        // The template url extra tells the camera where the uploaded image now lives.
        return started[0].getStringExtra("extra_template_url");
    }

    @Test
    public void homeButtonListsTwoSectionsOfCardsThatRefreshAndACardOpensItsCategory() throws Exception {
        ArDrawingActivity ar = arScreen();
        // Section titles and card counts (2 in section 0, 3 in section 1) come from the backend's
        // category data.
        assertEquals("人物", ((TextView) sections(ar).getChildAt(0).findViewById(R$id.tvCategoryTitle)).getText().toString());
        assertEquals(2, cards(ar, 0).getAdapter().getItemCount());
        assertEquals(3, cards(ar, 1).getAdapter().getItemCount());
        View before = sections(ar).getChildAt(0);
        assertTrue(((SmartRefreshLayout) ar.findViewById(R$id.refreshLayout)).autoRefresh());
        // Waiting for a different first child shows the refresh rebuilt the sections instead of
        // appending; the count still being 2 then shows nothing was duplicated.
        AppRun.waitFor(() -> sections(ar).getChildAt(0) != before);
        assertEquals(2, sections(ar).getChildCount());

        // Cards of the rebuilt section must be laid out again before one can be clicked.
        AppRun.waitFor(() -> card(ar, 0, 0) != null);
        card(ar, 0, 0).performClick();
        Intent started = shadowOf(ar).getNextStartedActivity();
        assertEquals(ArCategoryDetailActivity.class.getName(), started.getComponent().getClassName());
        // The category id travels as a long extra, so 0 as the default would show it missing.
        assertEquals(11L, started.getLongExtra("extra_category_id", 0));
        assertEquals("头像", started.getStringExtra("extra_category_title"));
        AppRun.screenshot("ar_drawing");
    }

    @Test
    public void aCategoryListsItsTemplatesOrTheEmptyViewAndATemplateOpensTheCamera() throws Exception {
        ArDrawingActivity ar = arScreen();
        ArCategoryDetailActivity detail = category(ar, 0, 0);
        // Six templates are expected here; the differ's current list is the adapter's data in
        // order, so entry 0 matches the first child clicked next.
        AppRun.waitFor(() -> detail.adapter.getItemCount() == 6);
        ArCategoryBean first = detail.adapter.getDiffer().getCurrentList().get(0);
        firstTemplate(detail).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(ArCameraActivity.class.getName(), started.getComponent().getClassName());
        // The camera gets the template's cover as its url and its id converted to a string.
        assertEquals(first.getCover(), started.getStringExtra("extra_template_url"));
        assertEquals(String.valueOf(first.getId()), started.getStringExtra("extra_template_id"));

        // Moves the clock 600 ms, past the 500 ms debounce, so the next click is not dropped.
        AppRun.pastDebounce();
        ArCategoryDetailActivity empty = category(ar, 1, 2);
        // Card (1, 2) leads to a category with no templates, which shows tvEmpty and hides the
        // list.
        AppRun.waitFor(() -> ((View) empty.binding.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((View) empty.binding.rvList).getVisibility());
        AppRun.screenshot("ar_category_empty");
    }

    @Test
    public void cameraShowsTheTemplateAndItsControlsWork() throws Exception {
        List<String> cameraLog = new ArrayList<>();
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        // Verbose camera logging is captured because its scheduling messages are what shows that
        // capture and record reached the CameraView.
        CameraLogger.registerLogger((level, tag, message, error) -> cameraLog.add(message));
        // Camera and audio permissions are granted before the screen opens so its permission
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ArCategoryDetailActivity detail = category(arScreen(), 0, 0);
        firstTemplate(detail).performClick();
        ArCameraActivity c = open(detail, ArCameraActivity.class);
        // The overlay loads asynchronously; a drawable being set means the template image arrived.
        AppRun.waitFor(() -> c.binding.ivOverlay.getDrawable() != null);

        c.binding.seekBarOpacity.setValue(30f);
        // Slider values map to a fraction by dividing by 100: 30 gives alpha 0.3, and 40 below
        // gives zoom 0.4.
        assertEquals(0.3f, c.binding.ivOverlay.getAlpha(), 0.001f);
        c.binding.seekBarZoom.setValue(40f);
        assertEquals(0.4f, c.binding.cameraView.getZoom(), 0.001f);
        float before = c.binding.ivOverlay.getController().getState().getRotation();
        c.binding.btnRotate.performClick();
        float turned = c.binding.ivOverlay.getController().getState().getRotation() - before;
        // The rotation change is brought into -180 to 180 before its size is compared with 90, so
        // a turn read as 270 or -90 also passes: 270 + 540 = 810, 810 % 360 = 90, 90 - 180 = -90,
        // whose size is 90.
        assertEquals(90f, Math.abs((turned + 540f) % 360f - 180f), 0.01f);
        c.binding.btnMirror.performClick();
        // Mirroring flips the overlay horizontally through scaleX -1.
        assertEquals(-1f, c.binding.ivOverlay.getScaleX(), 0.001f);

        // The flash button toggles between TORCH and OFF, changing its label colour each time;
        // pastDebounce lets the second tap through.
        c.binding.btnFlash.performClick();
        assertEquals(Flash.TORCH, c.binding.cameraView.getFlash());
        assertEquals(0xFFF44336, c.binding.tvFlash.getCurrentTextColor());
        AppRun.pastDebounce();
        c.binding.btnFlash.performClick();
        assertEquals(Flash.OFF, c.binding.cameraView.getFlash());
        assertEquals(0xFF333333, c.binding.tvFlash.getCurrentTextColor());

        c.binding.btnCapture.performClick();
        // Capture only has to reach the camera's snapshot scheduling, seen through its log line.
        AppRun.waitFor(() -> cameraLog.contains("TAKE PICTURE SNAPSHOT - Scheduling."));
        c.binding.btnRecord.performClick();
        // Recording state and its label colour change on the first tap and revert on the second,
        // which comes after the debounce.
        assertTrue(c.isRecording());
        assertEquals(0xFFF44336, c.binding.tvRecord.getCurrentTextColor());
        AppRun.waitFor(() -> cameraLog.contains("TAKE VIDEO SNAPSHOT - Scheduling."));
        AppRun.pastDebounce();
        c.binding.btnRecord.performClick();
        assertFalse(c.isRecording());
        assertEquals(0xFF333333, c.binding.tvRecord.getCurrentTextColor());
        AppRun.screenshot("ar_camera");
    }

    @Test
    public void aRelativeTemplateUrlIsLoadedFromTheBackend() {
        // A bare Activity hosts the start call, so the camera screen is reached without the AR
        // screens.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A url beginning with a slash must be resolved against the backend; the drawable
        // appearing shows it was fetched.
        ArCameraActivity.start(host, "/img/a11.png", "11");
        ArCameraActivity c = open(host, ArCameraActivity.class);
        AppRun.waitFor(() -> c.binding.ivOverlay.getDrawable() != null);
    }

    @Test
    public void cardsTemplatesAndTheUploadAreGatedByLoginAndMembership() throws Exception {
        ArDrawingActivity ar = arScreen();
        // Clears earlier toasts so the latest one is from this click.
        ShadowToast.reset();
        // For a non-member, card (0, 1) leads to BuyVipActivity along with the overdue hint toast.
        card(ar, 0, 1).performClick();
        assertEquals(BuyVipActivity.class.getName(), AppRun.startedClass(ar));
        assertEquals(ar.getString(R$string.vip_overdue_hint), ShadowToast.getTextOfLatestToast());
        // Category 12 is opened directly with only its id; its first template is also gated for
        // non-members.
        ArCategoryDetailActivity members = Robolectric.buildActivity(ArCategoryDetailActivity.class,
                new Intent(ar, ArCategoryDetailActivity.class).putExtra("extra_category_id", 12L)).setup().get();
        firstTemplate(members).performClick();
        assertEquals(BuyVipActivity.class.getName(), AppRun.startedClass(members));

        // With the stored user cleared, cards and the upload card open LoginActivity, while a
        // template shows a toast and starts nothing.
        MembershipUtil.clearUserInfo();
        AppRun.pastDebounce();
        card(ar, 0, 0).performClick();
        assertEquals(LoginActivity.class.getName(), AppRun.startedClass(ar));
        ar.findViewById(R$id.uploadLayout).performClick();
        assertEquals(LoginActivity.class.getName(), AppRun.startedClass(ar));
        firstTemplate(members).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Null shows the template click started no screen at all.
        assertNull(shadowOf(members).getNextStartedActivity());
    }

    @Test
    public void ownImageAsANonMemberOpensBuyVipAndAsAMemberIsCompressedUploadedAndOpensTheCamera() throws Exception {
        ArDrawingActivity ar = arScreen();
        // While the account is not a member, the upload card opens BuyVipActivity instead of the
        // gallery.
        ar.findViewById(R$id.uploadLayout).performClick();
        assertEquals(BuyVipActivity.class.getName(), AppRun.startedClass(ar));
        AppRun.pastDebounce();
        BackendServer.makeMember(account);
        // makeMember changes only the backend; signing in again stores the refreshed user so the
        // app sees the membership.
        AppRun.signIn(account);
        File picked = image("big.jpg", 900);
        String url = pick(ar, picked);
        // The url is passed as the message so a failure shows what came back.
        assertTrue(url, url.startsWith(base + "/files/"));
        byte[] uploaded = body(RxHttp.get(url));
        // An upload smaller than the 900×900 source shows the app compressed it, and decoding it
        // shows it is still an image.
        assertTrue(uploaded.length < picked.length());
        assertNotNull(android.graphics.BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length));
    }

    @Test
    public void aSmallImageIsUploadedAsItIsAndOneTheCompressorCantReadAsACopyThatIsThenDeleted() throws Exception {
        // Membership is set before the AR screen opens, so the upload card goes straight to the
        // gallery.
        BackendServer.makeMember(account);
        AppRun.signIn(account);
        ArDrawingActivity ar = arScreen();
        File small = image("small.jpg", 100);
        // A 100×100 image comes back byte for byte, so a small file is uploaded as it is, and the
        // picked file itself is kept.
        assertArrayEquals(Files.readAllBytes(small.toPath()), body(RxHttp.get(pick(ar, small))));
        assertTrue(small.exists());

        AppRun.pastDebounce();
        File unreadable = new File(ar.getCacheDir(), "broken.jpg");
        // 200 KiB of random bytes under a .jpg name can't be read as an image, yet the exact bytes
        // must still come back from the upload.
        byte[] noise = new byte[200 * 1024];
        new Random(2).nextBytes(noise);
        Files.write(unreadable.toPath(), noise);
        assertArrayEquals(noise, body(RxHttp.get(pick(ar, unreadable))));
        // After settling, no temp_upload_ file may remain in the cache dir, so the copy made for
        // that upload was deleted.
        AppRun.settle(300);
        String[] left = ar.getCacheDir().list((dir, name) -> name.startsWith("temp_upload_"));
        assertEquals(0, left.length);
    }
}
