/*
 * Shows an error tip whose text comes from getMsg for the given throwable.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.getMsg

internal fun showErrorTipTask(e: Throwable) {
    TipDialog.show(getMsg(e), WaitDialog.TYPE.ERROR)
}
