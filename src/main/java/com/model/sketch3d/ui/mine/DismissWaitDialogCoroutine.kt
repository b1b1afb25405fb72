/*
 * Closes the global WaitDialog; LoadBuyVipDataCoroutine calls it last, on Main.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 最后一步，所有请求完成后关闭 WaitDialog（Main）
 */
class DismissWaitDialogCoroutine {
    suspend operator fun invoke() {
        WaitDialog.dismiss()
    }
}
