/*
 * Runs the information screens under Robolectric against the backend the app talks to, each test
 * starting from a newly signed-in account. The private helpers reach a screen the way a user
 * would: informationTab goes through the main activity's bottom bar, openRow taps a list row, and
 * open uses the detail's start entry point. loaded and settled hold back assertions until the data
 * is bound or the pull layout is idle again. login and studyRecords call the backend directly
 * through RxHttp, so a test can change server state or check what the UI wrote there.
 */
package com.model.sketch3d

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.scene.MembershipUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.CollectBean
import com.model.sketch3d.data.InformationBean
import com.model.sketch3d.data.UserInfoBean
import com.model.sketch3d.ui.MainActivity
import com.model.sketch3d.ui.information.FullScreenVideoActivity
import com.model.sketch3d.ui.information.InformationDetailActivity
import com.model.sketch3d.ui.information.InformationFragment
import com.model.sketch3d.ui.information.InformationListActivity
import com.model.sketch3d.ui.information.InformationPageFragment
import com.model.sketch3d.ui.login.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import java.time.Duration

/** The information tab, a model's information, the detail, collecting and full-screen video. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InformationTest {

    /**
     * JUnit builds a new instance for each test, so each test signs in under a different account
     * name.
     */
    private val account = "info" + System.nanoTime()
    private lateinit var user: UserInfoBean

    /** A fresh account, registered and logged in through the backend, stored as the app stores a session. */
    @Before
    fun logIn() {
        // Runs before every test, so every helper can rely on a stored session for this account.
        user = AppRun.signIn(account)
    }

    /**
     * The first load of the picture tab gives 20 rows. One load-more adds 6 (26 rows), a further
     * one only raises the no-more-data toast, and a refresh restores the same first 20. A
     * load-more that fails while the backend is down leaves the next pull to fetch that same
     * second page.
     */
    @Test
    fun informationTabListsPicturesAndVideosPageByPage() {
        val tab = informationTab()
        val tabs = tab.binding.tabLayout
        // The tab titles in order are pictures, then videos.
        assertEquals(listOf("图片", "视频"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pictures = tab.fragments[0] as InformationPageFragment
        val videos = tab.fragments[1] as InformationPageFragment
        // The video page loads its own first page of 20. informationTab has already waited for the
        // picture page.
        AppRun.waitFor { videos.adapter.itemCount == 20 }
        // Each page holds one kind only: bean type 1 on the picture page and type 2 on the video
        // page.
        assertTrue(items(pictures).all { it.type == 1 } && items(videos).all { it.type == 2 })
        AppRun.screenshot("information_tab")

        // Kept for comparison later, because items returns the differ's current list, which is
        // compared by equality.
        val first = items(pictures)
        val pull = pictures.binding.refreshLayout
        pull.autoLoadMore()
        AppRun.waitFor { pictures.adapter.itemCount == 26 }
        // Load-more appends, so the first 20 rows stay unchanged in front of the 6 new ones.
        assertEquals(first, items(pictures).take(20))
        // Cleared so the toast check can only match a toast raised by this load-more.
        ShadowToast.reset()
        settled(pull).autoLoadMore()
        AppRun.waitFor { "没有更多数据了~" == ShadowToast.getTextOfLatestToast() }
        assertEquals(26, pictures.adapter.itemCount)
        // Once the end has been reported, the layout refuses to start another load-more.
        assertFalse(settled(pull).autoLoadMore())

        // A refresh replaces the 26 rows with the first page again, the same as the first load.
        settled(pull).autoRefresh()
        AppRun.waitFor { pictures.adapter.itemCount == 20 }
        assertEquals(first, items(pictures))
        // a page that fails to load comes with the next pull
        AppRun.backendDown {
            assertTrue(settled(pull).autoLoadMore())
            AppRun.settle(300)
            // The failed request must still end the loading state, or the RefreshState.None check
            // in settled fails.
            settled(pull)
        }
        // With the backend back, the next pull reaches 20 + 6 = 26, so the failed attempt did not
        // advance the page.
        assertTrue(settled(pull).autoLoadMore())
        AppRun.waitFor { pictures.adapter.itemCount == 26 }
    }

    @Test
    fun modelInformationListsOnlyThatModelsItems() {
        val screen = Robolectric.buildActivity(InformationListActivity::class.java, Intent().putExtra("id", "1101")).setup().get()
        val pictures = screen.fragments[0] as InformationPageFragment
        AppRun.waitFor { pictures.adapter.itemCount > 0 }
        // Model 1101 lists only items 5001 and 5003, in that order.
        assertEquals(listOf("5001", "5003"), items(pictures).map { it.id })
    }

    @Test
    fun pictureItemOpensItsDetailAndRecordsTheStudy() {
        val pictures = informationTab().fragments[0] as InformationPageFragment
        val bean = items(pictures)[0]
        val detail = openRow(pictures)
        assertEquals(bean.title, detail._binding.informationDetailTitleTv.text.toString())
        assertEquals("发布于 " + bean.createTime, detail._binding.informationDetailTimeTv.text.toString())
        // Worked example: a bean listed with 41 views shows "42人看过", counting this opening.
        assertEquals("${bean.viewsNumber + 1}人看过", detail._binding.informationDetailWatchNumTv.text.toString())
        assertTrue(shownHtml(detail).contains(bean.content))
        assertEquals(View.VISIBLE, detail._binding.informationCollectCkb.visibility)
        AppRun.screenshot("information_detail")
        // Study records use infoType 2 for pictures, not the bean's type 1.
        AppRun.waitFor { studyRecords().any { it.projectId == bean.id && it.infoType == 2 } }

        // Item 5004 is a guide page; its content carries the guide text and its collect box is
        // hidden.
        val guide = open("5004")
        assertTrue(shownHtml(guide).contains("使用指南"))
        assertEquals(View.GONE, guide._binding.informationCollectCkb.visibility)
    }

    @Test
    fun videoItemPlaysAndFullScreenHandsThePositionBack() {
        val tab = informationTab()
        val videos = tab.fragments[1] as InformationPageFragment
        tab.binding.tabLayout.getTabAt(1)!!.select()
        AppRun.waitFor { videos.adapter.itemCount > 0 }
        val bean = items(videos)[0]
        val detail = openRow(videos)
        assertEquals(View.VISIBLE, detail._binding.videoPlayerView.visibility)
        assertEquals(bean.videoUrl, detail.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Video study records use infoType 3.
        AppRun.waitFor { studyRecords().any { it.projectId == bean.id && it.infoType == 3 } }

        detail._binding.videoPlayerView.findViewById<ImageView>(R.id.exo_fullscreen)!!.performClick()
        // The full-screen button starts FullScreenVideoActivity for a result, carrying the same
        // videoUrl.
        val started = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(FullScreenVideoActivity::class.java.name, started.component!!.className)
        assertEquals(bean.videoUrl, started.getStringExtra("videoUrl"))
        val full = Robolectric.buildActivity(FullScreenVideoActivity::class.java, started).setup().get()
        // Seeks 4 000 ms into the video; the back image must then report RESULT_OK.
        full.player.seekTo(4_000)
        full.binding.root.findViewById<ImageView>(R.id.videoBackImg)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(full).resultCode)
        // Robolectric does not pass results between activities by itself. The full screen's result
        // code and intent are therefore handed to the detail by hand, and afterwards the detail's
        // player sits at the same 4 000 ms.
        shadowOf(detail).receiveResult(started, shadowOf(full).resultCode, shadowOf(full).resultIntent)
        assertEquals(4_000, detail.player!!.currentPosition)
    }

    /**
     * Collecting item 5003 survives closing and reopening the detail, because a new detail shows
     * the box checked. A failed collect or uncollect leaves the box as it was.
     */
    @Test
    fun collectStaysAfterLeavingAndUncollectClearsIt() {
        var detail = open("5003")
        assertFalse(detail._binding.informationCollectCkb.isChecked)
        failedTap(detail, "收藏失败!")
        assertFalse(detail._binding.informationCollectCkb.isChecked)
        AppRun.pastDebounce()
        detail._binding.informationCollectCkb.performClick()
        // The wait is on the activity's collected flag; the box's checked state is asserted after
        // it.
        AppRun.waitFor { detail.collected }
        assertTrue(detail._binding.informationCollectCkb.isChecked)
        detail.finish()

        // This is a new detail activity, so the checked box comes from the state loaded for the
        // item.
        detail = open("5003")
        assertTrue(detail._binding.informationCollectCkb.isChecked)
        failedTap(detail, "取消收藏失败!")
        assertTrue(detail._binding.informationCollectCkb.isChecked)
        AppRun.pastDebounce()
        detail._binding.informationCollectCkb.performClick()
        AppRun.waitFor { !detail.collected }
        assertFalse(detail._binding.informationCollectCkb.isChecked)
        detail.finish()
        // A third opening shows the uncollect reached the backend.
        assertFalse(open("5003")._binding.informationCollectCkb.isChecked)
    }

    @Test
    fun anExpiredSessionOnTheDetailClearsTheStoreAndOpensLogin() {
        login() // a login elsewhere: the stored KeyGuid is no longer valid
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InformationDetailActivity.start(host, "5001", "t")
        // Built from the intent that start put on the host, so the extras are the ones start sets.
        val detail = Robolectric.buildActivity(InformationDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        AppRun.waitFor { detail.isFinishing }
        assertFalse(MembershipUtil.isLoggedIn())
        assertNull(MembershipUtil.kv().decodeString("KeyGuid"))
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** The pull layout once its last animation has run (the main looper's clock moved on). */
    /** Taps the collect box with the backend out of reach and waits for the request's error tip. */
    private fun failedTap(detail: InformationDetailActivity, tip: String) {
        AppRun.backendDown {
            detail._binding.informationCollectCkb.performClick()
            // The tip is compared with WaitDialog's current message; a null message never matches.
            AppRun.waitFor { tip == WaitDialog.getMessage()?.toString() }
        }
    }

    private fun settled(pull: SmartRefreshLayout): SmartRefreshLayout {
        // Moves the main looper's clock on by two seconds so pending refresh animations run. It
        // then requires RefreshState.None and returns the same layout, which allows calls like
        // settled(pull).autoLoadMore().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RefreshState.None, pull.state)
        return pull
    }

    private fun login(): UserInfoBean = runBlocking {
        // Logs the same account in again through the Login form; its caller relies only on the
        // effect on the server.
        RxHttp.postForm("Login").add("Account", account).add("Password", "pw").toAwaitResponse<UserInfoBean>().await()
    }

    /** The app from its launcher, the bottom bar's information item, its picture page loaded. */
    private fun informationTab(): InformationFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_information
        // Lets navigation switch to the information destination before its fragment is looked up.
        AppRun.settle(300)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        // The destination on screen is the nav host's primary navigation fragment.
        val tab = host.childFragmentManager.primaryNavigationFragment as InformationFragment
        AppRun.waitFor { (tab.fragments[0] as InformationPageFragment).adapter?.itemCount == 20 }
        return tab
    }

    /** A tap on the page's first row, and the detail screen it starts, loaded. */
    private fun openRow(page: InformationPageFragment): InformationDetailActivity {
        val list: RecyclerView = page.binding.recyclerView
        // A RecyclerView has no child views until it is measured and laid out. This 1080×1920 pass
        // creates the visible rows, so row 0 can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        // Taken from the hosting activity, which the row's click starts from; the intent must
        // carry the tapped item's id.
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(items(page)[0].id, started.getStringExtra("id"))
        return loaded(Robolectric.buildActivity(InformationDetailActivity::class.java, started).setup().get())
    }

    /** The detail of one item, through its start entry point. */
    private fun open(id: String): InformationDetailActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InformationDetailActivity.start(host, id, "")
        return loaded(Robolectric.buildActivity(InformationDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get())
    }

    private fun loaded(detail: InformationDetailActivity): InformationDetailActivity {
        // A non-empty title means the item's data has been bound.
        AppRun.waitFor { detail._binding.informationDetailTitleTv.text.isNotEmpty() }
        return detail
    }

    private fun items(page: InformationPageFragment): List<InformationBean> = page.adapter.differ.currentList

    /** The HTML the detail's web view (somewhere under flWeb) was given. */
    private fun shownHtml(detail: InformationDetailActivity): String = shadowOf(AppRun.webView(detail._binding.flWeb)).lastLoadDataWithBaseURL.data

    private fun studyRecords(): List<CollectBean> = runBlocking {
        // Fetches this user's records with CollectType 2; the tests find their study entries there
        // by projectId and infoType.
        RxHttp.postForm("CollectList").add("UserId", user.id).add("CollectType", 2).toAwaitResponse<List<CollectBean>>().await()
    }
}
