/*
 * Click handler that opens whatever userAgreementUrl holds at click time in WebViewActivity.
 */
package com.model.sketch3d.ui.mine

import android.view.View
import com.model.sketch3d.ui.WebViewActivity

class OpenUserAgreementAction(private val activity:AboutActivity):Function1<View, Unit>{

    override fun invoke(it:View){
        WebViewActivity.start(activity, activity.userAgreementUrl, "用户协议")
    }
}
