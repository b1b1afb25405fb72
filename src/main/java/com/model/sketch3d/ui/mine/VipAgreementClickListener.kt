/*
 * Opens the activity's termsText in WebViewActivity, titled as the membership service agreement,
 * on click.
 */
package com.model.sketch3d.ui.mine

import android.view.View
import com.model.sketch3d.ui.WebViewActivity

// 会员协议点击回调
class VipAgreementClickListener(private val activity: BuyVipActivity): (View) -> Unit {
    override fun invoke(it: View) {
        WebViewActivity.start(activity, activity.termsText, "会员服务协议")
    }
}
