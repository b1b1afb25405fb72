/*
 * Shows the throwable's getMsg text as an error-type TipDialog; EditUserInfoCoroutine calls it on
 * the main dispatcher when a save fails.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.getMsg
import kotlinx.coroutines.CoroutineScope

internal class ErrorTipCoroutine(private val error: Throwable) {

    suspend operator fun invoke(scope: CoroutineScope) {
        TipDialog.show(error.getMsg(), WaitDialog.TYPE.ERROR)
    }
}
