/*
 * Closes the wait dialog and ends the pull layout's refresh.
 */
package com.model.sketch3d.ui.home

import com.kongzue.dialogx.dialogs.WaitDialog

//关闭等待弹窗，并通知刷新布局
internal fun HomeFragment.FinishRefresh() {
    WaitDialog.dismiss()
    binding?.pullLayout?.finishRefresh()
}
