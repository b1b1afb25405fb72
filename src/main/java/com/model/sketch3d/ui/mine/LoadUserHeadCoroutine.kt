/*
 * Loads the uploaded avatar URL into the user-info head image, cropped to a circle with a
 * crossfade and the default avatar as placeholder, then closes the wait dialog.
 */
package com.model.sketch3d.ui.mine

import coil.load
import coil.transform.CircleCropTransformation
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.R
import com.model.sketch3d.data.UpImgBean

internal fun loadUserHeadCoroutine(activity: UserInfoActivity, upImg: UpImgBean) {
    activity.binding.userInfoHeadImg.load(upImg.url) {
        crossfade(true)
        placeholder(R.drawable.avatar)
        transformations(CircleCropTransformation())
    }

    // Runs as soon as Coil has queued the request, before the image arrives.
    WaitDialog.dismiss()
}
