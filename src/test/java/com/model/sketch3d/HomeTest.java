/*
 * Tests MainActivity's home tab, the search screen and a model group's list under Robolectric
 * against the local backend. Each test opens MainActivity and waits until both lists and both
 * banners have data, then drives clicks and pull gestures and checks the intents the screens
 * start. Login and membership gates are checked by logging in through LoginActivity's own fields
 * and by making the account a member on the backend. Refresh and load-more are checked for
 * reaching their row counts and for the pull layout returning to rest, also with the backend out
 * of reach.
 */
package com.model.sketch3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.adapter.ModelAdapter;
import com.model.sketch3d.data.ImgBannerBean;
import com.model.sketch3d.data.ModelBean;
import com.model.sketch3d.ui.MainActivity;
import com.model.sketch3d.ui.WebViewActivity;
import com.model.sketch3d.ui.ar.ArDrawingActivity;
import com.model.sketch3d.ui.home.SearchActivity;
import com.model.sketch3d.ui.information.InformationDetailActivity;
import com.model.sketch3d.ui.login.LoginActivity;
import com.model.sketch3d.ui.mine.BuyVipActivity;
import com.model.sketch3d.ui.model.ModelExhibitionActivity;
import com.model.sketch3d.ui.model.ModelListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The home tab, search and a model group's list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity main;

    @Before
    public void openHome() {
        // Points the app at the backend before MainActivity starts its requests.
        AppRun.backend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The four sections load independently, so the wait covers each of them: the lists through
        // count and the banners through pages.
        AppRun.waitFor(() -> count(main, R$id.homeModelRv) > 0 && count(main, R$id.homeInformationRv) > 0
                && pages(R$id.banner) > 0 && pages(R$id.homeSketchInformationBanner) > 0);
    }

    private static int count(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A list whose adapter isn't set yet counts as 0 instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private int pages(int id) {
        Banner banner = main.findViewById(id);
        // getRealCount is the number of data items, not the adapter's item count, which a looping
        // banner can pad with extra pages.
        return banner.getAdapter() == null ? 0 : banner.getAdapter().getRealCount();
    }


    /** Runs the app, clock too (the pull layout animates), until the condition holds and the layout is at rest. */
    private static void waitAtRest(SmartRefreshLayout pull, BooleanSupplier condition) {
        // Each poll also moves the clock 600 ms so the layout's animations can finish; requiring
        // state None keeps a refresh that is still closing from counting as done.
        AppRun.waitFor(() -> {
            AppRun.pastDebounce();
            return condition.getAsBoolean() && pull.getState() == RefreshState.None;
        });
    }

    private Intent started(Activity from) {
        // Takes the oldest started intent off the queue, or null once none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Clicks the card of the first model matching the rule, as laid out in its list. */
    private static void clickCard(Activity activity, int id, Predicate<ModelBean> rule) {
        // Card clicks follow each other on the same list, so the clock is moved past the debounce
        // first.
        AppRun.pastDebounce();
        RecyclerView list = activity.findViewById(id);
        // Measuring and laying out at 1080×8000 makes the list bind holders for every row within
        // that height, so findViewHolderForAdapterPosition finds the matched row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // The match runs over the adapter's data, so the rule tests model fields, not views.
        List<ModelBean> models = ((ModelAdapter) list.getAdapter()).getDiffer().getCurrentList();
        for (int i = 0; i < models.size(); i++) {
            if (rule.test(models.get(i))) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no such model");
    }

    /** Clicks the banner's page at adapter position i, built and bound by the banner's own adapter. */
    private void clickBanner(int id, int i) {
        Banner banner = main.findViewById(id);
        BannerAdapter adapter = banner.getAdapter();
        // The page is created and bound by the banner's own adapter under the ViewPager2's inner
        // list, so the click runs the adapter's listener without scrolling to that page.
        RecyclerView.ViewHolder page = adapter.createViewHolder((ViewGroup) banner.getViewPager2().getChildAt(0), 0);
        adapter.bindViewHolder(page, i);
        page.itemView.performClick();
    }

    /** Registers (once) and logs in through the login screen the app opened, as a user does. */
    private void logIn(Intent loginScreen, String account, boolean register) {
        // Built from the intent the app started, so any extras it carries reach the login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginScreen).setup().get();
        ((EditText) login.findViewById(R$id.userAccountEdit)).setText(account);
        ((EditText) login.findViewById(R$id.passwordEdit)).setText("pw1");
        ((CompoundButton) login.findViewById(R$id.loginAgreementCkb)).setChecked(true);
        // Registration switches the screen into register mode, submits, waits for the success
        // message in WaitDialog, then switches back to login mode.
        if (register) {
            login.findViewById(R$id.registerTv).performClick();
            login.findViewById(R$id.loginBtn).performClick();
            AppRun.waitFor(() -> "注册成功".equals(String.valueOf(WaitDialog.getMessage())));
            AppRun.pastDebounce();
            login.findViewById(R$id.registerTv).performClick();
        }
        // Moves past the debounce, since loginBtn may just have been clicked while registering.
        AppRun.pastDebounce();
        login.findViewById(R$id.loginBtn).performClick();
        // The login screen finishing itself is the sign the user was stored.
        AppRun.waitFor(login::isFinishing);
    }

    @Test
    public void sectionsLoadOnOpenAndPullToRefreshReloadsAndEnds() {
        // Keeps the loaded count so the refresh can be checked to bring it back.
        int models = count(main, R$id.homeModelRv);
        assertTrue(models > 1 && count(main, R$id.homeInformationRv) > 1);
        assertTrue(pages(R$id.banner) > 1 && pages(R$id.homeSketchInformationBanner) > 1);
        ((ModelAdapter) ((RecyclerView) main.findViewById(R$id.homeModelRv)).getAdapter()).getDiffer()
                .submitList(Collections.emptyList());
        // The model list was emptied just above, so its count returning to models proves the
        // refresh reloaded it.
        SmartRefreshLayout pull = main.findViewById(R$id.pullLayout);
        assertTrue(pull.autoRefresh());
        waitAtRest(pull, () -> count(main, R$id.homeModelRv) == models);

        // Backend out of reach: every section fails on its own, yet the refresh still ends.
        AppRun.backendDown(() -> {
            // With the backend down every section fails, yet the pull must still come to rest and
            // the model list keep its earlier rows.
            assertTrue(pull.autoRefresh());
            waitAtRest(pull, () -> true);
            assertEquals(models, count(main, R$id.homeModelRv));
        });
    }

    @Test
    public void bannersCardsAndArButtonOpenTheirScreens() {
        BannerAdapter images = ((Banner) main.findViewById(R$id.banner)).getAdapter();
        // Indexed by jumpType; the check after the loop requires types 2, 3 and 4 each to appear.
        boolean[] seen = new boolean[5];
        for (int i = 0; i < images.getItemCount(); i++) {
            ImgBannerBean bean = (ImgBannerBean) images.getRealData(i);
            clickBanner(R$id.banner, i);
            Intent intent = started(main);
            seen[bean.getJumpType()] = true;
            // Type 2 opens a web page with url and title, 3 the model viewer with the jump url as
            // modelId, and any other type the information detail with the jump url as id.
            switch (bean.getJumpType()) {
                case 2:
                    assertOpens(WebViewActivity.class, intent);
                    assertEquals(bean.getJumpUrl(), intent.getStringExtra("url"));
                    assertEquals(bean.getTitle(), intent.getStringExtra("title"));
                    break;
                case 3:
                    assertOpens(ModelExhibitionActivity.class, intent);
                    assertEquals(bean.getJumpUrl(), intent.getStringExtra("modelId"));
                    assertEquals(bean.getTitle(), intent.getStringExtra("modelTitle"));
                    break;
                default:
                    assertOpens(InformationDetailActivity.class, intent);
                    assertEquals(bean.getJumpUrl(), intent.getStringExtra("id"));
            }
        }
        assertTrue(seen[2] && seen[3] && seen[4]);

        clickBanner(R$id.homeSketchInformationBanner, 0);
        assertOpens(InformationDetailActivity.class, started(main));
        AppRun.pastDebounce();
        RecyclerView infos = main.findViewById(R$id.homeInformationRv);
        // The first information row is already laid out by the activity, so its holder exists.
        infos.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpens(InformationDetailActivity.class, started(main));
        main.findViewById(R$id.btnArDrawing).performClick();
        assertOpens(ArDrawingActivity.class, started(main));
    }

    @Test
    public void modelCardsFollowTheLoginAndMembershipGates() {
        // While logged out, any model card opens the login screen.
        clickCard(main, R$id.homeModelRv, m -> true);
        Intent loginScreen = started(main);
        assertOpens(LoginActivity.class, loginScreen);
        String account = "home" + System.nanoTime();
        // register is true because the account name is new.
        logIn(loginScreen, account, true);

        // A logged-in non-member can open a manikinType 1 model with chargeType 2 directly in the
        // viewer.
        clickCard(main, R$id.homeModelRv, m -> m.getManikinType() == 1 && m.getChargeType() == 2);
        Intent viewer = started(main);
        assertOpens(ModelExhibitionActivity.class, viewer);
        assertEquals("1101", viewer.getStringExtra("modelId"));
        assertEquals("头骨模型", viewer.getStringExtra("modelTitle"));

        // chargeType 1 instead gives the overdue hint and BuyVipActivity for a non-member.
        clickCard(main, R$id.homeModelRv, m -> m.getManikinType() == 1 && m.getChargeType() == 1);
        assertEquals(main.getString(R$string.vip_overdue_hint), ShadowToast.getTextOfLatestToast());
        assertOpens(BuyVipActivity.class, started(main));
        // Null shows that click started exactly one screen.
        assertNull(started(main));

        // Any other manikinType is a group, opened in ModelListActivity with its id and title.
        clickCard(main, R$id.homeModelRv, m -> m.getManikinType() != 1);
        Intent group = started(main);
        assertOpens(ModelListActivity.class, group);
        assertEquals("100", group.getStringExtra("id"));
        assertEquals("头部", group.getStringExtra("title"));

        // makeMember changes only the backend; the fresh login stores the member user, after which
        // the chargeType 1 model opens the viewer.
        BackendServer.makeMember(account);
        logIn(new Intent(main, LoginActivity.class), account, false);
        clickCard(main, R$id.homeModelRv, m -> m.getManikinType() == 1 && m.getChargeType() == 1);
        assertOpens(ModelExhibitionActivity.class, started(main));

        AppRun.pastDebounce();
        // The 3D model button switches the bottom navigation to the model tab rather than starting
        // an activity.
        main.findViewById(R$id.btn3dModel).performClick();
        AppRun.settle(300);
        assertEquals(R$id.navigation_model, ((BottomNavigationView) main.findViewById(R$id.nav_view)).getSelectedItemId());
    }

    @Test
    public void searchPagesAppendEndsAndRefreshes() {
        main.findViewById(R$id.homeSearchLayout).performClick();
        Intent searchScreen = started(main);
        assertOpens(SearchActivity.class, searchScreen);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchScreen).setup().get();
        SmartRefreshLayout pull = search.findViewById(R$id.pullLayout);
        EditText word = search.findViewById(R$id.searchEdit);
        word.setText("模型");
        search.findViewById(R$id.searchImg).performClick();
        // The first search page holds 20 rows.
        AppRun.waitFor(() -> count(search, R$id.modelListRv) == 20);
        // Each load-more appends a page: 20 more give 40, then the last 3 give 43.
        for (int expected : new int[] {40, 43}) {
            assertTrue(pull.autoLoadMore());
            waitAtRest(pull, () -> count(search, R$id.modelListRv) == expected);
        }
        // A load past the end shows the no-more toast, leaves 43 rows and turns load-more off, so
        // autoLoadMore then returns false.
        assertTrue(pull.autoLoadMore());
        waitAtRest(pull, () -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(43, count(search, R$id.modelListRv));
        assertFalse("load-more ended", pull.autoLoadMore());

        // Refresh goes back to page one (20 rows), clears the search word and turns load-more back
        // on.
        assertTrue(pull.autoRefresh());
        waitAtRest(pull, () -> count(search, R$id.modelListRv) == 20);
        assertEquals("", word.getText().toString());
        assertTrue("load-more back on", pull.autoLoadMore());
        waitAtRest(pull, () -> count(search, R$id.modelListRv) == 40);
        // a page that fails to load comes with the next pull
        AppRun.backendDown(() -> {
            // This load-more fails while the backend is down; settling lets the failure land
            // before waiting for rest.
            assertTrue(pull.autoLoadMore());
            AppRun.settle(300);
            waitAtRest(pull, () -> true);
        });
        // The page that failed is asked for again by this pull, so the count goes from 40 to 43
        // rather than skipping it.
        assertTrue(pull.autoLoadMore());
        waitAtRest(pull, () -> count(search, R$id.modelListRv) == 43);

        // The toast count so far, so the empty result's toast is told apart from earlier ones.
        int toasts = ShadowToast.shownToastCount();
        word.setText("不存在");
        AppRun.pastDebounce();
        search.findViewById(R$id.searchImg).performClick();
        AppRun.waitFor(() -> count(search, R$id.modelListRv) == 0 && ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void groupListShowsTheGroupsChildrenAndRefreshes() {
        // start records the intent on main, from which the group screen is built with id 100 and
        // its title.
        ModelListActivity.start(main, "100", "头部");
        ModelListActivity group = Robolectric.buildActivity(ModelListActivity.class, started(main)).setup().get();
        // Group 100 has three children, checked in their listed order below.
        AppRun.waitFor(() -> count(group, R$id.modelListRv) == 3);
        List<String> titles = new ArrayList<>();
        for (ModelBean model : group.adapter.getDiffer().getCurrentList()) {
            titles.add(model.getTitle());
        }
        assertEquals(Arrays.asList("头骨模型", "头部肌肉模型", "五官"), titles);
        assertEquals("头部", ((TextView) group.findViewById(R$id.tv_titleText)).getText().toString());
        // Emptying the list first means the count returning to 3 proves the refresh reloaded it.
        group.adapter.getDiffer().submitList(Collections.emptyList());
        assertTrue(group.binding.pullLayout.autoRefresh());
        waitAtRest(group.binding.pullLayout, () -> count(group, R$id.modelListRv) == 3);
    }
}
