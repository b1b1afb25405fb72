/*
 * Closes the wait dialog and ends both the refresh and load-more states; a null binding skips the
 * layout calls.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineScope

internal class RefreshFinishCoroutine(private val fragment: ModelCollectFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        WaitDialog.dismiss()
        fragment.binding?.refreshLayout?.finishRefresh()
        fragment.binding?.refreshLayout?.finishLoadMore()
    }
}
