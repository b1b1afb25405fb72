/*
 * Shows the throwable's getMsg text in a tip dialog with the error style.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.getMsg

internal fun showErrorTip(e: Throwable) {
    TipDialog.show(
        e.getMsg(),
        WaitDialog.TYPE.ERROR
    )
}
