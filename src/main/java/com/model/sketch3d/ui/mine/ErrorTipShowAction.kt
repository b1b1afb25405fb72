/*
 * Suspend action that shows an error tip dialog, with its text taken from the throwable through
 * getMsg.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.getMsg

class ErrorTipShowAction(private val throwable: Throwable) {
    suspend operator fun invoke() {
        TipDialog.show(throwable.getMsg(), WaitDialog.TYPE.ERROR)
    }
}
