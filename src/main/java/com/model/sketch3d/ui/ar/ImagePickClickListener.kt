/*
 * Decides what a click does based on membership state. A user who is not logged in is sent to
 * LoginActivity. A logged-in user without valid VIP status gets a toast and BuyVipActivity.
 * Otherwise it opens a single-image gallery picker, and the picked result goes to
 * ArDrawingImagePickCallback.
 */
package com.model.sketch3d.ui.ar

import android.content.Intent
import android.view.View
import app.scene.ImageEngines
import app.scene.MembershipUtil
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.model.sketch3d.R
import com.model.sketch3d.ui.login.LoginActivity
import com.model.sketch3d.ui.mine.BuyVipActivity

/**
 * Implements the function type (View) -> Unit, so an instance can be invoked like a lambda that
 * takes the clicked view.
 */
class ImagePickClickListener(private val activity: ArDrawingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // VIP validity is checked only after login succeeds, and the picker opens only when both
        // checks pass.
        if (!MembershipUtil.isLogin()) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        } else if (!MembershipUtil.isVipValid()) {
            Toaster.show(activity.getString(R.string.vip_overdue_hint))
            activity.startActivity(Intent(activity, BuyVipActivity::class.java))
        } else {
            // Images only, one selection, camera captures saved as .jpeg, and the callback is
            // bound to the same activity.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorStyle().apply {
                    titleBarStyle = TitleBarStyle()
                    bottomBarStyle = BottomNavBarStyle()
                    selectMainStyle = SelectMainStyle().apply {
                        selectNormalTextSize = 14
                    }
                })
                .setImageEngine(ImageEngines.IMAGE_LOADER)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCameraImageFormat(".jpeg")
                .isDirectReturnSingle(true)
                .forResult(ArDrawingImagePickCallback(activity))
        }
    }
}
