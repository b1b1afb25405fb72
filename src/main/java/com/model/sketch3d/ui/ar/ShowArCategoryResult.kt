/*
 * Shows a loaded category list by closing the wait dialog and stopping the refresh spinner, then
 * either showing the empty label or passing the list to the adapter's differ.
 */
package com.model.sketch3d.ui.ar

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.ArCategoryBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 加载成功
 * @param result List<ArCategoryBean>
 */
internal fun showArCategoryResult(
    activity: ArCategoryDetailActivity,
    result: List<ArCategoryBean>
) {
    WaitDialog.dismiss()
    activity.binding.refreshLayout.finishRefresh()
    // When the result is empty the old list is not cleared from the adapter, and the list view is
    // only hidden.
    if (result.isEmpty()) {
        (activity.binding.tvEmpty as AppCompatTextView).isVisible = true
        activity.binding.rvList.isVisible = false
    } else {
        (activity.binding.tvEmpty as AppCompatTextView).isVisible = false
        activity.binding.rvList.isVisible = true
        activity.adapter.differ.submitList(result)
    }
}
