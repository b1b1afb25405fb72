/*
 * Like showUploadErrorTip, but uses the exception's nullable message property.
 */
package com.model.sketch3d.ui.ar

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

suspend inline fun showUploadExceptionTip(e: Exception) = run {
    WaitDialog.dismiss()
    TipDialog.show("上传失败: ${e.message}", WaitDialog.TYPE.ERROR)
}
