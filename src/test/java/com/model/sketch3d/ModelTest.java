/*
 * Robolectric tests that drive the model tab of MainActivity and ModelExhibitionActivity for a
 * signed-in non-member while the active network type is faked. Each viewer test starts through
 * viewer(), which gives the renderer its surface size before the activity starts because no GL
 * thread runs. It then blocks in loaded() until the renderer holds a model and the WaitDialog
 * shows the finished message. Gestures are raw MotionEvents built by touch(), with one x,y pair
 * per pointer, sent to the surface view or the brush canvas. Downloads are checked as files under
 * the app's files directory at models/<id>/.
 */
package com.model.sketch3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.scene.ModelRenderer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.data.ModelListItem;
import com.model.sketch3d.ui.MainActivity;
import com.model.sketch3d.ui.model.ModeListFragment;
import com.model.sketch3d.ui.model.ModelExhibitionActivity;
import com.model.sketch3d.widgets.PaintBrushView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The model tab and the 3D viewer (download, unzip, show, gestures, background, grid, brush, screenshot). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelTest {

    /**
     * The application context, set in session() before every test and used for the connectivity
     * service, file paths and colour lookups.
     */
    private Context context;

    /** A logged-in non-member, as the login screen leaves the session; the network is Wi-Fi unless a test says otherwise. */
    @Before
    public void session() throws Exception {
        // Runs before each test, so every test starts with this session no matter what an earlier
        // test left.
        AppRun.signIn("modeltester");
        context = RuntimeEnvironment.getApplication();
        // Wi-Fi is the default so a viewer download starts at once;
        // offWifiTheDownloadWaitsForTheConfirmDialog switches to mobile before opening the viewer.
        network(ConnectivityManager.TYPE_WIFI);
    }

    // ---- helpers ----

    private void network(int type) {
        // Swaps the active network on the shadow ConnectivityManager, so app code that asks for
        // the active network afterwards sees this type.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments are state CONNECTED, the given type, subtype 0, and available and connected
        // both true; only the type differs between tests.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true));
    }

    /**
     * modelId picks the model the viewer fetches; the title extra is the same for every test.
     */
    private Intent viewerIntent(String id) {
        return new Intent(context, ModelExhibitionActivity.class).putExtra("modelId", id).putExtra("modelTitle", "模型");
    }

    /** Starts the viewer; the surface size is given to the renderer as the GL thread would (Robolectric runs none). */
    private static ModelExhibitionActivity viewer(Intent intent) {
        ActivityController<ModelExhibitionActivity> controller = Robolectric.buildActivity(ModelExhibitionActivity.class, intent).create();
        // The renderer field can be read once create() has run. The size is set before start,
        // resume and visible continue the lifecycle, and the GL10 argument is null because no GL
        // context exists.
        controller.get().renderer.onSurfaceChanged(null, 320, 360);
        controller.start().postCreate(null).resume().visible();
        return controller.get();
    }

    private static void loaded(ModelExhibitionActivity viewer) {
        // Both conditions are needed: a model on the renderer and the dialog's final text.
        // String.valueOf turns a null message into "null", so the check keeps polling instead of
        // throwing.
        AppRun.waitFor(() -> viewer.renderer.model != null && "加载完成!".contentEquals(String.valueOf(WaitDialog.getMessage())));
    }

    /** Lets the fake clock pass the 500 ms in which onDebounceClick drops a second click. */
    private static void click(View view) {
        view.performClick();
        AppRun.pastDebounce();
    }

    private static void touch(View view, int action, float... points) {
        // Points come in x,y pairs, so count is half the array; (100, 200, 200, 200) makes two
        // pointers, and an odd trailing value is ignored.
        int count = points.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids equal the pointer index in every event, so pointer 0 keeps id 0 across a
            // gesture, even after pointer 1 lifts.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[2 * i];
            coords[i].y = points[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the fake clock's now; meta and button state, device,
        // edge flags, source and flags are 0, with precision 1. Going through dispatchTouchEvent
        // lets the view's own touch handling run.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    /**
     * One stroke is a down, two moves and an up; started at (40, 40) it ends at (160, 80).
     */
    private static void stroke(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + 60, y + 30);
        touch(view, MotionEvent.ACTION_MOVE, x + 120, y + 40);
        touch(view, MotionEvent.ACTION_UP, x + 120, y + 40);
    }

    // ---- jobs ----

    @Test
    public void modelTabListsGroupsScrollsToACategoryAndOpensAFreeModel() throws Exception {
        // setup() runs create through resume, so the bottom navigation is ready for the tab change
        // below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R$id.nav_view)).setSelectedItemId(R$id.navigation_model);
        // A one-element array lets the lambda hand the fragment out.
        ModeListFragment[] tab = new ModeListFragment[1];
        AppRun.waitFor(() -> {
            // The model list is a child fragment of a tab host fragment, so the search goes one
            // fragment manager deeper.
            for (Fragment host : main.getSupportFragmentManager().getFragments()) {
                for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                    if (fragment instanceof ModeListFragment) tab[0] = (ModeListFragment) fragment;
                }
            }
            return tab[0] != null && tab[0].categoryAdapter != null && tab[0].categoryAdapter.getItemCount() >= 2;
        });
        // Gives both RecyclerViews time to lay out, so view holders exist for the clicks below.
        AppRun.settle(300);
        ModeListFragment fragment = tab[0];
        // The differ's live list; it is scanned again after the category clicks.
        List<ModelListItem> grid = fragment.modelAdapter.getDiffer().getCurrentList();
        assertTrue(grid.get(0) instanceof ModelListItem.GroupTitle);
        // In the grid layout the group title at position 0 takes 3 spans and the card after it
        // takes 1.
        assertEquals(3, ((GridLayoutManager) fragment.binding.modelListRv.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, ((GridLayoutManager) fragment.binding.modelListRv.getLayoutManager()).getSpanSizeLookup().getSpanSize(1));
        AppRun.screenshot("model_tab");

        // Selecting category 2 should scroll the grid so that the first visible row is that
        // group's title, whose position groupCache stores under the category id.
        fragment.binding.categoryRv.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.settle(500);
        assertEquals(2, fragment.categoryAdapter.selectedIndex);
        String third = fragment.categoryAdapter.items.get(2).getId();
        assertEquals((int) fragment.modelAdapter.getGroupCache().get(third),
                ((GridLayoutManager) fragment.binding.modelListRv.getLayoutManager()).findFirstVisibleItemPosition());

        // Going back to category 0 scrolls to the top again, so the free card has a bound view
        // holder; findViewHolderForAdapterPosition finds only laid-out rows.
        fragment.binding.categoryRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle(500);
        int free = -1;
        // Looks for the card of model 1101; free stays -1 if no card matches, and then the holder
        // lookup gives nothing.
        for (int i = 0; i < grid.size() && free < 0; i++) {
            if (grid.get(i) instanceof ModelListItem.ModelCard && "1101".equals(((ModelListItem.ModelCard) grid.get(i)).getModel().getId())) free = i;
        }
        View card = fragment.binding.modelListRv.findViewHolderForAdapterPosition(free).itemView;
        assertEquals("免费", ((TextView) card.findViewById(R$id.modelTypeTv)).getText().toString());
        card.performClick();
        // The card click queues the viewer intent on the shadow activity instead of starting it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ModelExhibitionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1101", started.getStringExtra("modelId"));
    }

    @Test
    public void viewerDownloadsUnzipsAndLoadsAModelThenLoadsItFromDisk() throws Exception {
        ModelExhibitionActivity first = viewer(viewerIntent("1101"));
        loaded(first);
        // The version folder holds both the downloaded archive and the files unpacked from it.
        File folder = new File(context.getFilesDir(), "models/1101/v1");
        assertTrue(new File(folder, "1101.zip").exists());
        assertTrue(new File(folder, "cube.obj").exists());
        // A cube made of 6 faces, each 2 triangles of 3 vertices, gives 36 vertices.
        assertEquals(36, first.renderer.model.getMesh().getVertexCount());
        assertTrue(com.threed.jpct.TextureManager.getInstance().containsTexture("cube.png"));
        // The archive's time is kept so the second open can show the file was not written again.
        long downloaded = new File(folder, "1101.zip").lastModified();
        AppRun.screenshot("model_viewer");

        // Waits a little, so that an archive written again would carry a later time.
        Thread.sleep(20);
        ModelExhibitionActivity again = viewer(viewerIntent("1101"));
        loaded(again);
        // Same time stamp: the second viewer loaded from disk without downloading.
        assertEquals(downloaded, new File(folder, "1101.zip").lastModified());

        // fitting the shown model again keeps its scale
        again.renderer.fitModelToView();
        assertEquals(again.renderer.scale, again.renderer.model.getScale(), 1e-6f);

        // collecting fetches the archive that is not there yet, and the wait ends with the model loaded
        click(again.binding.modelCollectTv);
        // Read right after the click, while the download is still running.
        assertEquals("资源下载中...", String.valueOf(WaitDialog.getMessage()));
        // This fetch unpacks into models/1101/download, beside the v1 folder that was already
        // there.
        AppRun.waitFor(() -> new File(context.getFilesDir(), "models/1101/download/cube.obj").exists()
                && "加载完成!".contentEquals(String.valueOf(WaitDialog.getMessage())));
    }

    @Test
    public void offWifiTheDownloadWaitsForTheConfirmDialog() throws Exception {
        // Set before the viewer opens, so the network check at start sees a mobile network.
        network(ConnectivityManager.TYPE_MOBILE);
        ModelExhibitionActivity viewer = viewer(viewerIntent("1101"));
        AppRun.waitFor(() -> AppRun.text(viewer.getWindow().getDecorView(), "当前模型未同步，目前未连接WIFI是否进行同步？") != null);
        // Until the dialog is confirmed, no model folder is created.
        assertFalse(new File(context.getFilesDir(), "models/1101/v1").exists());
        // Confirming the dialog lets the same download go on to a full load.
        AppRun.text(viewer.getWindow().getDecorView(), "确定").performClick();
        loaded(viewer);
    }

    @Test
    public void memberOnlyModelTellsANonMemberAndCloses() throws Exception {
        ModelExhibitionActivity viewer = viewer(viewerIntent("1102"));
        AppRun.waitFor(() -> "当前模型需要会员身份才能使用!".contentEquals(String.valueOf(WaitDialog.getMessage())));
        // The membership check fails before any download, so no folder exists for the model.
        assertFalse(new File(context.getFilesDir(), "models/1102").exists());
        AppRun.screenshot("model_member_only");
        // Moves the main looper 6 s ahead so the delayed close can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        AppRun.waitFor(viewer::isFinishing);
    }

    @Test
    public void unknownModelIsNotFoundAndNothingIsDownloaded() {
        ModelExhibitionActivity viewer = viewer(viewerIntent("999999"));
        AppRun.waitFor(() -> "模型未找到!".contentEquals(String.valueOf(WaitDialog.getMessage())));
        assertFalse(new File(context.getFilesDir(), "models/999999").exists());
        // A model that is not found never reaches the renderer.
        assertNull(viewer.renderer.model);
    }

    @Test
    public void gesturesResetBackgroundGridAndTips() {
        ModelExhibitionActivity viewer = viewer(viewerIntent("1101"));
        loaded(viewer);
        ModelRenderer renderer = viewer.renderer;
        View surface = viewer.binding.surfaceView;
        // A 60 px horizontal drag with one finger turns the camera, moving yaw off its default.
        touch(surface, MotionEvent.ACTION_DOWN, 100, 100);
        touch(surface, MotionEvent.ACTION_MOVE, 160, 105);
        touch(surface, MotionEvent.ACTION_UP, 160, 105);
        assertNotEquals(renderer.defaultYaw, renderer.yaw, 0.01f);
        // A pinch whose fingers go from 100 px apart to 140 px apart moves the camera closer than
        // the 100 that reset restores below.
        touch(surface, MotionEvent.ACTION_DOWN, 100, 200);
        // The pointer index goes in the action's index bits; 1 << ACTION_POINTER_INDEX_SHIFT marks
        // pointer 1 as going down.
        touch(surface, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200);
        touch(surface, MotionEvent.ACTION_MOVE, 90, 200, 210, 200);
        touch(surface, MotionEvent.ACTION_MOVE, 80, 200, 220, 200);
        touch(surface, MotionEvent.ACTION_UP, 80, 200);
        assertTrue(renderer.cameraDistance < 100f);
        // a two-finger pan that goes on with one finger after the other lifts
        float targetX = renderer.cameraTarget.x;
        touch(surface, MotionEvent.ACTION_DOWN, 100, 200);
        touch(surface, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200);
        touch(surface, MotionEvent.ACTION_MOVE, 120, 210, 220, 210);
        // Pointer 1 lifts; the next MOVE carries only pointer 0, and the pan must keep following
        // it.
        touch(surface, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 120, 210, 220, 210);
        touch(surface, MotionEvent.ACTION_MOVE, 140, 220);
        touch(surface, MotionEvent.ACTION_UP, 140, 220);
        assertNotEquals(targetX, renderer.cameraTarget.x, 1e-6f);

        click(viewer.binding.modelResetTv);
        // Reset restores distance and yaw exactly, so the tolerance is 0.
        assertEquals(100f, renderer.cameraDistance, 0f);
        assertEquals(renderer.defaultYaw, renderer.yaw, 0f);
        // The colour button toggles: the first press gives black, the second gives white.
        click(viewer.binding.modelChangeColorTv);
        assertEquals("#000000", renderer.backgroundColor);
        click(viewer.binding.modelChangeColorTv);
        assertEquals("#FFFFFF", renderer.backgroundColor);
        // The grid button makes the ground plane visible.
        click(viewer.binding.modelGridTv);
        assertTrue(renderer.groundPlane.getVisibility());
        click(viewer.binding.modelInformationTv);
        assertEquals(View.VISIBLE, viewer.binding.tipsLayout.getVisibility());
        click(viewer.binding.tipsDismissBtn);
        assertEquals(View.GONE, viewer.binding.tipsLayout.getVisibility());
    }

    @Test
    public void brushDrawsInTwoColoursUndoesAndClears() throws Exception {
        ModelExhibitionActivity viewer = viewer(viewerIntent("1101"));
        loaded(viewer);
        // Opening the brush shows its layout and sets captureRequested on the renderer.
        click(viewer.binding.modelBrushTv);
        assertEquals(View.VISIBLE, viewer.binding.brushModelLayout.getVisibility());
        assertTrue(viewer.renderer.captureRequested);
        PaintBrushView brush = viewer.binding.paintBrushCanvasView;
        stroke(brush, 40, 40);
        // Picks the second colour before the second stroke, so the two paths differ in paint
        // colour.
        click(viewer.findViewById(R$id.brushModelRadioButton2));
        stroke(brush, 40, 160);
        assertEquals(2, brush.paths.size());
        assertNotEquals(brush.paths.get(0).mPaint.getColor(), brush.paths.get(1).mPaint.getColor());
        assertEquals(context.getColor(R$color.brush_color_1), brush.paths.get(1).mPaint.getColor());
        AppRun.screenshot("model_brush");
        // Undo drops only the last path; the clear button then removes all that remain.
        click(viewer.binding.brushQuashTv);
        assertEquals(1, brush.paths.size());
        click(viewer.binding.brushEmptyTv);
        assertEquals(0, brush.paths.size());
    }

    @Test
    public void screenshotSavesTheBrushLayerToTheGallery() {
        ModelExhibitionActivity viewer = viewer(viewerIntent("1101"));
        loaded(viewer);
        click(viewer.binding.modelBrushTv);
        stroke(viewer.binding.paintBrushCanvasView, 40, 40);
        // Granted before the click, so the save goes ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(viewer.binding.brushScreenshotImg);
        // The save is exactly one insert into the content resolver.
        AppRun.waitFor(() -> shadowOf(context.getContentResolver()).getInsertStatements().size() == 1);
        // The inserted row records the image as PNG.
        assertEquals("image/png", shadowOf(context.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("mime_type"));
        AppRun.waitFor(() -> "已截图!".contentEquals(String.valueOf(WaitDialog.getMessage())));
    }
}
