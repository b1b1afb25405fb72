package com.model.sketch3d.ui.model

import com.google.android.material.search.c_2
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Stops auto-rotation and shows 100% progress before touch handling is installed.
 */
private suspend fun ModelExhibitionActivity.showLoadCompleteDialog() {
    //模型加载完毕
    autoRotate = false
    WaitDialog.show(loadingMessage + "100%", 100.0f)
    TipDialog.show("加载完成!", WaitDialog.TYPE.SUCCESS)
    // 设置触摸监听
    _binding.touchView.setOnTouchListener(c_2(this, 2))
}
