/*
 * Closes the wait dialog and opens ArCameraActivity with the result's url and its id as a string.
 */
package com.model.sketch3d.ui.ar

import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.UploadResultBean

suspend inline fun onUploadSuccess(activity: ArDrawingActivity, result: UploadResultBean) {
    WaitDialog.dismiss()
    // 上传成功，跳转到 ar3D 页面
    ArCameraActivity.start(activity, result.url, result.id.toString())
}
