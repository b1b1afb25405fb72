/*
 * Shows the throwable's getMsg text in an error tip dialog.
 */
package com.model.sketch3d.ui.home

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.getMsg

internal fun showBannerLoadError(e: Throwable) {
    TipDialog.show(e.getMsg(), WaitDialog.TYPE.ERROR)
}
