/*
 * Writes the preview view's bitmap as a PNG into the shared DCIM collection through MediaStore. It
 * then shows a success or failure tip on the main thread. The display name is the current time in
 * milliseconds followed by ".png".
 */
package com.model.sketch3d.ui.model

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

suspend fun ModelExhibitionActivity.saveScreenshotToGallery() {
    val bitmap = _binding.previewView.bitmap
    val displayName = Date().time.toString() + ".png"
    val compressFormat = Bitmap.CompressFormat.PNG
    val mimeType = "image/png"
    // A child path of "" resolves to the DCIM directory itself, which mkdir creates when it is
    // missing.
    val path = File(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        ), ""
    )
    if (!path.exists()) {
        path.mkdir()
    }
    val destFile = File(path, displayName)
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
    values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
    // From API 29 the location comes from RELATIVE_PATH. Older versions take the absolute file
    // path in DATA instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
    } else { // 保存到指定路径
        values.put(MediaStore.MediaColumns.DATA, destFile.absolutePath)
    }
    val uri = contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        values
    )
    // 开启文件输出流
    val isSuccess = uri?.let {
        // isSuccess is the result of compress. A null uri or a null stream gives false.
        contentResolver.openOutputStream(it)?.use { stream ->
            bitmap.compress(compressFormat, 100, stream)
        }
    } ?: false
    // An entry whose image was not written is taken out of the gallery again.
    if (!isSuccess && uri != null) contentResolver.delete(uri, null, null)
    withContext(Dispatchers.Main) {
        if (isSuccess) {
            TipDialog.show("已截图!", WaitDialog.TYPE.SUCCESS)
        } else {
            TipDialog.show("已截图保存失败!", WaitDialog.TYPE.ERROR)
        }
    }
}
