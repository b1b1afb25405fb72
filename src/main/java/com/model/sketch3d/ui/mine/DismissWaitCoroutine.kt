/*
 * Closes the shared WaitDialog; EditUserInfoCoroutine calls it on the main dispatcher.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineScope

internal class DismissWaitCoroutine {

    suspend operator fun invoke(scope: CoroutineScope) {
        WaitDialog.dismiss()
    }
}
