/*
 * Closes the wait dialog, then shows an upload-failed error tip that includes the throwable's msg.
 */
package com.model.sketch3d.ui.ar

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.msg

suspend inline fun showUploadErrorTip(e: Throwable) {
    WaitDialog.dismiss()
    TipDialog.show("上传失败: ${e.msg}", WaitDialog.TYPE.ERROR)
}
