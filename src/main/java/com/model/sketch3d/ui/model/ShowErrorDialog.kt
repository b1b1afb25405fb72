/*
 * Shows the throwable's extracted message in an error-style tip dialog.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.getMsg

fun showErrorDialog(it: Throwable) {
    TipDialog.show(it.getMsg(), WaitDialog.TYPE.ERROR)
}
