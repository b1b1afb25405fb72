/*
 * Dismisses the wait dialog and ends both pull-to-refresh and load-more, whichever was running.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.WaitDialog

internal fun finishRefreshTask(activity: ModelListActivity) {
    WaitDialog.dismiss()
    activity.binding.refreshLayout.finishRefresh()
    activity.binding.refreshLayout.finishLoadMore()
}
