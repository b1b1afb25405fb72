/*
 * Shows, on click, a pop-up menu anchored to the sex text view with keep-private, male and female
 * options, and passes the chosen item to UserInfoResultCallback.
 */
package com.model.sketch3d.ui.mine

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.kongzue.dialogx.util.TextInfo

// 性别选择框回调类
class GenderPopMenuClickListener(private val activity: UserInfoActivity): (View) -> Unit {
    override fun invoke(it: View) {
        val textInfo = TextInfo()
        textInfo.setFontSize(18).setGravity(Gravity.CENTER)
        // activity.gender is used as the pressed index, so it must be a position in this
        // three-item array; the 100dp width is converted to pixels by display density.
        PopMenu.show(activity.binding.userInfoSexTv, arrayOf<CharSequence>("保密", "男", "女"))
            .setOverlayBaseView(true)
            .setMenuTextInfo(textInfo)
            .setWidth(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 100f,
                    activity.resources.displayMetrics
                ).toInt()
            )
            .setPressedIndex(activity.gender)
            .setOnMenuItemClickListener(UserInfoResultCallback(activity) as OnMenuItemClickListener<PopMenu>)
    }
}
