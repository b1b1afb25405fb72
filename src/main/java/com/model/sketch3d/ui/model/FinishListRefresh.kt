/*
 * Dismisses the wait dialog and ends the right container's refresh when the fragment is bound.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.WaitDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun finishListRefresh(fragment: ModeListFragment) {
    WaitDialog.dismiss()
    fragment.binding?.apply {
        rightContainer?.finishRefresh()
    }
}
