/*
 * Shows the VIP purchase screen: onCreate inflates the layout, checks that all eight child views
 * exist, and wraps them with the root in ActivityBuyVipBinding. It then styles the status bar,
 * wires the buy button and the agreement text, shows a wait dialog, and runs
 * LoadBuyVipDataCoroutine on the IO dispatcher with the activity itself. The hint banner follows
 * the activity lifecycle: it is started in onStart, stopped in onStop and destroyed in onDestroy.
 */
package com.model.sketch3d.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.MotionButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.R
import com.model.sketch3d.databinding.ActivityBuyVipBinding
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.widgets.TitleLayout
import com.youth.banner.Banner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuyVipActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var _binding: ActivityBuyVipBinding
    var cover = ""
    var customYi = ""
    // The VIP terms address from TermList, opened by memberAgreementTv.
    var termsText = ""
    /**
     * Read-only alias for _binding; reading either before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    val binding: ActivityBuyVipBinding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_buy_vip, null, false)
        // 查找必需的子视图，缺失时抛出异常
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val buyButton = requireChild<MotionButton>(R.id.buyBtn)
        val dataRv = requireChild<RecyclerView>(R.id.buyVipDataRv)
        val hintBanner = requireChild<Banner<*, *>>(R.id.buyVipHintBanner)
        val webLayout = requireChild<FrameLayout>(R.id.fl_web)
        val memberLayout = requireChild<LinearLayoutCompat>(R.id.ll_member)
        val agreementTv = requireChild<AppCompatTextView>(R.id.memberAgreementTv)
        val titleBar = requireChild<TitleLayout>(R.id.titleBar)
        val privilegesTv = requireChild<AppCompatTextView>(R.id.vip_exclusive_privileges_tv)
        val root = view as ConstraintLayout
        // Every looked-up view is passed on here, so a missing ID fails at lookup rather than
        // later through the binding.
        _binding = ActivityBuyVipBinding(root, buyButton, dataRv, hintBanner, webLayout, memberLayout, agreementTv,
            titleBar, privilegesTv)
        setContentView(root)

        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }

        // 设置点击事件
        with(_binding) {
            // The buy button only closes this screen; this handler makes no purchase call.
            buyBtn.setOnClickListener {
                finish()
            }
            memberAgreementTv.onDebounceClick(action = VipAgreementClickListener(this@BuyVipActivity))
        }

        // 加载数据
        WaitDialog.show("数据加载中...")
        // Launched after the dialog is shown, so the dialog is on screen while loading runs;
        // lifecycleScope cancels the job when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            LoadBuyVipDataCoroutine(this@BuyVipActivity)()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner when the activity ends.
        _binding.buyVipHintBanner.destroy()
    }

    override fun onStart() {
        super.onStart()
        // Starting here and stopping in onStop limits banner playback to the time the activity is
        // visible.
        _binding.buyVipHintBanner.start()
    }

    override fun onStop() {
        super.onStop()
        _binding.buyVipHintBanner.stop()
    }
}
