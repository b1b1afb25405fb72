/*
 * Builds the About screen from a manually inflated layout, checking that each expected child view
 * exists before wrapping three of them with the root in AboutBinding. After setContentView it
 * starts LoadTermsCoroutine on the IO dispatcher, styles the status bar, writes the app version
 * into the version text, and attaches debounced click actions to the agreement and clause texts.
 * _binding is assigned before any of these steps read it.
 */
package com.model.sketch3d.ui.mine

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.gyf.immersionbar.ImmersionBar
import com.model.sketch3d.R
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.widgets.TitleLayout
import databinding.AboutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var _binding: AboutBinding
    var userAgreementUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_about, null, false)
        // 查找必需的子视图，缺失时抛出异常
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val agreementTv = requireChild<AppCompatTextView>(R.id.aboutAgreementTv)
        // Lookups whose result is discarded only make a missing view fail early, with its resource
        // name in the message.
        requireChild<AppCompatTextView>(R.id.about_app_name_tv)
        val clauseTv = requireChild<AppCompatTextView>(R.id.aboutClauseTv)
        requireChild<AppCompatTextView>(R.id.about_company_name_tv)
        requireChild<AppCompatTextView>(R.id.about_icp_tv)
        requireChild<AppCompatImageView>(R.id.about_logo_img)
        val versionTv = requireChild<AppCompatTextView>(R.id.aboutVersionTv)
        // The cast assumes the layout root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = view as ConstraintLayout
        requireChild<TitleLayout>(R.id.titleBar)
        _binding = AboutBinding(root, agreementTv, clauseTv, versionTv)
        setContentView(root)
        // lifecycleScope cancels this job when the activity is destroyed; the coroutine receives
        // the activity itself.
        lifecycleScope.launch(Dispatchers.IO) {
            LoadTermsCoroutine(this@AboutActivity)()
        }
        // 设置沉浸栏的属性
        with(ImmersionBar.with(this)) {
            fitsSystemWindows(true)
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }

        // 显示应用版本号
        val versionName: String = try {
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            // A missing package or a null versionName both yield an empty string, so the label
            // then reads just "v".
            if (packageInfo != null) packageInfo.versionName ?: "" else ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        _binding.aboutVersionTv.text = "v$versionName"

        // 设置点击事件监听器
        with(_binding) {
            aboutAgreementTv.onDebounceClick(action = OpenUserAgreementAction(this@AboutActivity))
            aboutClauseTv.onDebounceClick(action = PrivacyPolicyClickListener(this@AboutActivity))

        }
    }
}
