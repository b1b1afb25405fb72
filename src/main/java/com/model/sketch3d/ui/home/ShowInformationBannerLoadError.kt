package com.model.sketch3d.ui.home

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.getMsg

internal fun showInformationBannerLoadError(e: Throwable) {
    // Same as showBannerLoadError: getMsg text of the throwable in an error tip.
    TipDialog.show(e.getMsg(), WaitDialog.TYPE.ERROR)
}
