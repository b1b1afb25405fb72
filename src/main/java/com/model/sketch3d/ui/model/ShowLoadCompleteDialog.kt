/*
 * Stops auto-rotation and shows the wait dialog at 100% along with a success tip. After that,
 * touches on the surface view go to onModelTouch.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

internal suspend fun ModelExhibitionActivity.showLoadCompleteDialog() {
    //模型加载完毕
    autoRotate = false
    WaitDialog.show(loadingMessage + "100%", 1f)
    TipDialog.show("加载完成!", WaitDialog.TYPE.SUCCESS)
    // 设置触摸监听
    _binding.surfaceView.setOnTouchListener { _, event -> onModelTouch(event) }
}
