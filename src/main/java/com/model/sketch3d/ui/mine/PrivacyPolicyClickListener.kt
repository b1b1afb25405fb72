/*
 * Implements (View) -> Unit, so it can serve as a click lambda that opens the privacy policy in
 * WebViewActivity.
 */
package com.model.sketch3d.ui.mine

import android.view.View
import com.model.sketch3d.ui.WebViewActivity

internal class PrivacyPolicyClickListener(private val activity: AboutActivity) : (View) -> Unit {

    override operator fun invoke(view: View) {
        WebViewActivity.start(activity, "http://privacy.example/yszc.html", "隐私政策")
    }
}
