/*
 * Runs the list screens reached from the mine tab under Robolectric, plus the web page and QR
 * dialog those screens use. Each test signs in a fresh account in logIn. Where it needs data, it
 * seeds the backend with AppRun.post or by opening details. It then reaches the screen through
 * open: MainActivity starts, the mine tab is selected and an entry row is tapped. firstRow lays a
 * list out at a fixed size so its first row exists to click, and expected page URLs start from
 * base.
 */
package com.model.sketch3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.model.sketch3d.adapter.BuyVipAdapter;
import com.model.sketch3d.data.BuyVipChildren;
import com.model.sketch3d.data.IssueBean;
import com.model.sketch3d.ui.MainActivity;
import com.model.sketch3d.ui.WebViewActivity;
import com.model.sketch3d.ui.information.InformationDetailActivity;
import com.model.sketch3d.ui.mine.AboutActivity;
import com.model.sketch3d.ui.mine.BuyVipActivity;
import com.model.sketch3d.ui.mine.IssueActivity;
import com.model.sketch3d.ui.mine.MineListFragment;
import com.model.sketch3d.ui.mine.ModelCollectFragment;
import com.model.sketch3d.ui.mine.StudyRecordActivity;
import com.model.sketch3d.ui.mine.StudyRecordFragment;
import com.model.sketch3d.ui.mine.UserCollectActivity;
import com.model.sketch3d.ui.model.ModelExhibitionActivity;
import com.model.sketch3d.widgets.QrCodeDialogFragment;
import com.model.sketch3d.widgets.TitleLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The mine tab's list jobs: collections, study records, FAQ and the buy-VIP page; the QR dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineListsTest {

    /**
     * The value AppRun.backend returns; expected page URLs are built from it, e.g. base +
     * "/page/vip" for the VIP terms.
     */
    private String base;
    /**
     * Id of this test's user; the EditCollect posts attach collections to it.
     */
    private String userId;

    /** A fresh account logged in through the backend's Login, as LoginActivity stores it. */
    @Before
    public void logIn() throws Exception {
        base = AppRun.backend();
        userId = AppRun.signIn("mine" + System.nanoTime()).getId();
    }

    /**
     * One collection of each kind gives each of the three tabs exactly one row: InfoType 1 is
     * model 1101, InfoType 2 is picture 5001 and InfoType 3 is video 5002. Tapping the model row
     * opens its exhibition with modelId; tapping the video row opens its detail with id.
     */
    @Test
    public void collectionsShowEachKindInItsTabAndOpenIt() throws Exception {
        AppRun.post("EditCollect", "UserId", userId, "ProjectId", "1101", "InfoType", "1");
        AppRun.post("EditCollect", "UserId", userId, "ProjectId", "5001", "InfoType", "2");
        AppRun.post("EditCollect", "UserId", userId, "ProjectId", "5002", "InfoType", "3");
        UserCollectActivity screen = open(R$id.mineCollectionLayout, UserCollectActivity.class);
        ModelCollectFragment models = (ModelCollectFragment) screen.fragments.get(0);
        MineListFragment pictures = (MineListFragment) screen.fragments.get(1);
        MineListFragment videos = (MineListFragment) screen.fragments.get(2);
        // All three tabs load together, so one wait covers them.
        AppRun.waitFor(() -> models.adapter.getItemCount() == 1 && pictures.adapter.getItemCount() == 1
                && videos.adapter.getItemCount() == 1);
        assertEquals("视频", screen.binding.tabLayout.getTabAt(2).getText().toString());

        firstRow(models.binding.recyclerView).performClick();
        Intent model = shadowOf(screen).getNextStartedActivity();
        assertEquals(ModelExhibitionActivity.class.getName(), model.getComponent().getClassName());
        assertEquals("1101", model.getStringExtra("modelId"));
        firstRow(videos.binding.recyclerView).performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("5002", video.getStringExtra("id"));
    }

    /**
     * Opening two picture details, 5001 and 5003, writes two study records. The picture tab then
     * lists both and the video tab none, and a load-more past them only raises the no-more-data
     * toast.
     */
    @Test
    public void studyRecordsListTheOpenedInformationAndStopAtTheLastPage() throws Exception {
        for (String id : new String[]{"5001", "5003"}) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            InformationDetailActivity.start(host, id, "t");
            Robolectric.buildActivity(InformationDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            AppRun.settle(1000);
        }
        StudyRecordActivity screen = open(R$id.mineStudyRecordLayout, StudyRecordActivity.class);
        StudyRecordFragment pictures = (StudyRecordFragment) screen.fragments.get(0);
        StudyRecordFragment videos = (StudyRecordFragment) screen.fragments.get(1);
        AppRun.waitFor(() -> pictures.adapter.getItemCount() == 2);
        assertEquals(0, videos.adapter.getItemCount());

        // Cleared so only a toast from this load-more can match.
        ShadowToast.reset();
        pictures.binding.refreshLayout.autoLoadMore();
        AppRun.waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        // After the empty load-more, the fragment's page reads 2 and no row has been added.
        assertEquals(2, pictures.page);
        assertEquals(2, pictures.adapter.getItemCount());
    }

    /**
     * The FAQ loads 20 entries, and load-more adds 5 more for 25. Tapping an entry's title unfolds
     * its answer, and a second tap folds it again.
     */
    @Test
    public void faqLoadsTheNextPageAndFoldsAnAnswer() throws Exception {
        IssueActivity screen = open(R$id.mineIssueLayout, IssueActivity.class);
        AppRun.waitFor(() -> screen.adapter.getItemCount() == 20);
        screen.binding.refreshLayout.autoLoadMore();
        AppRun.waitFor(() -> screen.adapter.getItemCount() == 25);

        View title = firstRow(screen.binding.recyclerView).findViewById(R$id.issueTitleItemView);
        title.performClick();
        AppRun.settle(300);
        // Read after the first tap and kept. The check after the second tap holds only if the fold
        // state is flipped on this same bean object.
        IssueBean first = (IssueBean) screen.adapter.getDiffer().getCurrentList().get(0);
        assertTrue(first.isUnfold());
        // firstRow lays the list out again before the answer view is looked up.
        View answer = firstRow(screen.binding.recyclerView).findViewById(R$id.issueContentTv);
        assertEquals(View.VISIBLE, answer.getVisibility());
        firstRow(screen.binding.recyclerView).findViewById(R$id.issueTitleItemView).performClick();
        AppRun.settle(300);
        assertFalse(first.isUnfold());
    }

    /**
     * The VIP page shows three plans. Tapping the second selects it and clears the first, the
     * agreement link opens the terms page, and the buy button finishes the screen.
     */
    @Test
    public void buyVipChoosesAnotherPlanOpensTheTermsAndBuyCloses() throws Exception {
        BuyVipActivity screen = open(R$id.mineBuyVipLayout, BuyVipActivity.class);
        // The plans and the terms text arrive separately, so the test waits for both.
        AppRun.waitFor(() -> screen.getBinding().recyclerView.getAdapter() != null && !screen.getTermsText().isEmpty());
        RecyclerView plans = screen.getBinding().recyclerView;
        // Three child views after layout means all three plans are bound.
        AppRun.waitFor(() -> plans.getChildCount() == 3);
        plans.getChildAt(1).performClick();
        AppRun.settle(300);
        // Selection is read from the beans in the adapter's differ, not from the views.
        List<BuyVipChildren> list = ((BuyVipAdapter) plans.getAdapter()).getDiffer().getCurrentList();
        assertFalse(list.get(0).isSelect());
        assertTrue(list.get(1).isSelect());

        screen.getBinding().memberAgreementTv.performClick();
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(base + "/page/vip", terms.getStringExtra("url"));
        screen.getBinding().buyBtn.performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * About shows version v1.0. Once its agreement URL has loaded, the agreement link opens a
     * WebViewActivity titled with the user-agreement text, and that page loads base +
     * "/page/agreement".
     */
    @Test
    public void aboutShowsTheVersionAndItsAgreementPageLoadsFromTheTerms() throws Exception {
        AboutActivity about = open(R$id.mineAboutLayout, AboutActivity.class);
        assertEquals("v1.0", ((TextView) about.findViewById(R$id.aboutVersionTv)).getText().toString());
        // The link is tapped only after the screen has loaded the agreement URL.
        AppRun.waitFor(() -> !about.getUserAgreementUrl().isEmpty());
        about.findViewById(R$id.aboutAgreementTv).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        // Built from the intent About started.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("用户协议", ((TextView) ((TitleLayout) web.findViewById(R$id.titleBar)).mBinding.tvTitleText).getText().toString());
        assertEquals(base + "/page/agreement", shadowOf(AppRun.webView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * When the url extra holds HTML text instead of an address, WebViewActivity loads it as data.
     * The markup ends with the paragraph inside a closed body and html element.
     */
    @Test
    public void aWebPageOfHtmlTextWrapsItInAClosedBody() {
        Intent text = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "<p>答案</p>").putExtra("title", "说明");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, text).setup().get();
        String html = shadowOf(AppRun.webView(web.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        // The HTML itself serves as the failure message, so a mismatch shows what was loaded.
        assertTrue(html, html.endsWith("<body> <p>答案</p> </body></html>"));
    }


    /** The app from its launcher, the mine tab, a tap on its entry row: the screen that row starts. */
    private <T extends Activity> T open(int row, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R$id.nav_view)).setSelectedItemId(R$id.navigation_mine);
        // Lets the tab switch finish so the mine fragment's entry rows exist.
        AppRun.settle(300);
        main.findViewById(row).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static View firstRow(RecyclerView list) {
        // Measures and lays out at 1080×1920 so the RecyclerView has its visible rows as children.
        // It returns row 0, or null if the list is empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }


    /**
     * The QR dialog shows the image from the given URL and the number, and sits inside the screen
     * with room on both sides. It comes back with the same number after the activity is re-created
     * and closes on its button.
     */
    @Test
    public void qrDialogShowsTheCodeAndNumberOnScreenAndItsButtonClosesIt() {
        // Kept as a controller so recreate can be called later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        QrCodeDialogFragment qr = new QrCodeDialogFragment(base + "/img/qr.png", "13800000000");
        // Shown under the tag "qr", which is used later to find it again.
        qr.show(main.getSupportFragmentManager(), "qr");
        AppRun.settle(300);
        android.app.Dialog dialog = qr.getDialog();
        android.widget.ImageView image = dialog.findViewById(R$id.qrCodeImg);
        // The image is loaded from the URL, so the test waits for a drawable before checking it.
        AppRun.waitFor(() -> image.getDrawable() != null);
        assertEquals("13800000000", ((TextView) dialog.findViewById(R$id.qrPhoneTv)).getText().toString());
        View content = dialog.findViewById(R$id.contentLayout);
        int[] at = new int[2];
        content.getLocationOnScreen(at);
        int screenWidth = main.getResources().getDisplayMetrics().widthPixels;
        // The content must have a width, start right of the left edge and end short of the screen
        // width. It is neither full width nor off screen.
        assertTrue(content.getWidth() > 0 && at[0] > 0 && at[0] + content.getWidth() < screenWidth);
        // brought back by the fragment manager after a re-creation, it shows the same number
        controller.recreate();
        AppRun.settle(300);
        // After recreate, the new activity's fragment manager holds a rebuilt fragment with its
        // own dialog, so it is looked up by tag instead of reusing qr.
        android.app.Dialog restored = ((QrCodeDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("qr")).getDialog();
        assertEquals("13800000000", ((TextView) restored.findViewById(R$id.qrPhoneTv)).getText().toString());
        restored.findViewById(R$id.dismissBtn).performClick();
        AppRun.settle(200);
        // The button dismissed the restored dialog.
        assertFalse(restored.isShowing());
    }
}
