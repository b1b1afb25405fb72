/*
 * Shows one information item: either HTML content in an embedded web view or a looping video
 * played by ExoPlayer, plus a collect checkbox. onCreate reads the item id into projectId, shows a
 * wait dialog and starts loadDetail on the IO dispatcher; clicks on the checkbox go to
 * InformationClickHandler. The public fields hold the item's state so that helpers such as
 * cancelCollect can read and change it. The player is created in initPlayer, paused in onStop,
 * prepared again in onResume and released in onDestroy. Its playback position is passed to a
 * full-screen screen and read back when that screen returns.
 */
package com.model.sketch3d.ui.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.R
import com.model.sketch3d.data.InformationBean
import com.model.sketch3d.databinding.ActivityInformationDetailBinding
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.TitleChromeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InformationDetailActivity : AppCompatActivity() {
    /**
     * Null until initPlayer runs; every use is null-safe, so the lifecycle callbacks do nothing
     * when no video was set up.
     */
    var player: ExoPlayer? = null
    lateinit var _binding: ActivityInformationDetailBinding
    /**
     * cancelCollect keeps this equal to informationCollectCkb.isChecked.
     */
    var collected = false
    var scId = "0" // 收藏id
    var infoType = 2
    var projectId = ""
    var manikinId = ""

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the full-screen button launches it.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == android.app.Activity.RESULT_OK) {
                // A missing result intent or a missing "videoPosition" extra keeps the current
                // position.
                val position = it.data?.getLongExtra("videoPosition", -1L) ?: -1L
                if (position >= 0) player?.seekTo(position)
            }
        }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String, title: String) {
            context.startActivity(
                Intent(context, InformationDetailActivity::class.java).putExtra("id", id).putExtra("title", title)
            )
        }
    }

    /**
     * Hides the video view and builds a new AgentWeb that fills flWeb (-1 is MATCH_PARENT), then
     * loads bean.content wrapped in a minimal page. A wide viewport with overview mode lets the
     * page fit the screen width.
     */
    fun loadContent(bean: InformationBean) {
        _binding.videoPlayerView.visibility = View.GONE
        val agentWeb = AgentWeb.with(this)
            .setAgentWebParent(_binding.flWeb, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(TitleChromeClient(1))
            .createAgentWeb()
            .ready().get()
        val agentSettings = agentWeb.agentWebSettings
        val webSettings = agentSettings.webSettings
        webSettings.apply { // 关键性代码开始
            useWideViewPort = true
            loadWithOverviewMode = true

            //开启 DOM storage API 功能
            domStorageEnabled = true
        }
        // Images and videos are capped at the container width. The body font is 18sp converted to
        // whole pixels, for example 54px at a scaled density of 3, with toInt truncating any
        // fraction.
        val headHtmlFragment = "<html><head><title></title><style>img {max-width:100%;} " +
                "video {max-width:100%;} " +
                "body {font-size:${
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        18f,
                        resources.displayMetrics
                    ).toInt()
                }px;}</style></head><body> "
        val htmlData = headHtmlFragment + bean.content + " </body></html>"
        // With a null base URL the page loads as about:blank, so relative URLs in the content have
        // no origin to resolve against.
        agentWeb.urlLoader.loadDataWithBaseURL(
            null, htmlData, "text/html", "utf-8", null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityInformationDetailBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar().statusBarDarkFont(true).init()
        intent.getStringExtra("id")?.let { projectId = it }
        WaitDialog.show("数据加载中...")
        // Tied to lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            loadDetail()
        }
        _binding.informationCollectCkb.onDebounceClick(click = InformationClickHandler(this))
    }

    fun initPlayer(url: String) {
        player = ExoPlayer.Builder(this).build()
        // REPEAT_MODE_ALL makes the single video loop without end.
        player?.repeatMode = Player.REPEAT_MODE_ALL
        val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this))
            .createMediaSource(MediaItem.fromUri(url))
        _binding.videoPlayerView.let {
            it.player = player
            // The player view's controller must contain exo_fullscreen, or !! throws here. The
            // current position is passed out so the full-screen screen can continue from it, and
            // activityLauncher seeks back to the position it returns.
            it.findViewById<ImageView>(R.id.exo_fullscreen)!!.setOnClickListener {
                activityLauncher.launch(
                    Intent(this, FullScreenVideoActivity::class.java).putExtra("videoUrl", url)
                        .putExtra("videoPosition", player?.currentPosition ?: 0L)
                )
            }
            it.setShowNextButton(false)
            it.setShowPreviousButton(false)
        }
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.playWhenReady = true
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // onStop calls pause, which clears playWhenReady, and this method only prepares again. A
        // video stopped in the background therefore stays paused until it is played again.
        player?.prepare()
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }
}
