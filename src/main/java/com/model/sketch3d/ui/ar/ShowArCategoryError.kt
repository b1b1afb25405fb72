/*
 * Handles a failed category load on the main thread by closing the wait dialog, stopping the
 * pull-to-refresh spinner and showing an error tip with the failure's message.
 */
package com.model.sketch3d.ui.ar

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.msg
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 加载失败
 * @param throwable Throwable
 */
internal fun showArCategoryError(
    activity: ArCategoryDetailActivity,
    throwable: Throwable
) {
    WaitDialog.dismiss()
    activity.binding.refreshLayout.finishRefresh()
    TipDialog.show("加载失败: ${throwable.msg}", WaitDialog.TYPE.ERROR)
}
