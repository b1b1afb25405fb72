/*
 * Shows the uploading wait dialog; the upload result helpers dismiss it.
 */
package com.model.sketch3d.ui.ar

import com.kongzue.dialogx.dialogs.WaitDialog

inline fun showUploadingDialog() = WaitDialog.show("上传中...")
