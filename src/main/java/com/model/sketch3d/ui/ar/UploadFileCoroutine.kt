/*
 * Uploads a local file as a multipart form part named "file" to the "UploadFile" endpoint and
 * hands the parsed UploadResultBean to onUploadSuccess. A wait dialog is shown first, and an error
 * tip is shown on failure, with both switched to the main thread. runCatching catches only
 * failures of the request itself. Errors raised while building the body, or by onUploadSuccess,
 * reach the outer catch instead.
 */
package com.model.sketch3d.ui.ar

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.UploadResultBean

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

suspend fun uploadFileCoroutine(
    file: File,
    deleteAfterUpload: Boolean,
    activity: ArDrawingActivity
) {
    try {
        withContext(Dispatchers.Main) {
            WaitDialog.show("上传中...")
        }
        val mediaType = "image/jpeg".toMediaType()//这里是定义上传多种类型，如果上传text，"text/plain"  json，"application/json"  stream流"application/octet-stream" txt文字 "text/x-markdown"
        val fileBody = file.asRequestBody(mediaType)//file是上面这个方法中的参数
        val part = MultipartBody.Part.createFormData("file", file.name,fileBody)//filename是后台接收的名字，file是本地的文件名，fileBody是上文的fileBody

        val uploadAwait = RxHttp.postForm("UploadFile")
            .addPart(part)
            .toAwaitResponse<UploadResultBean>()
        // 只有请求本身的异常在这里处理，其余异常交给外层 catch
        runCatching { uploadAwait.await() }
            .onSuccess { mResult ->
                withContext(Dispatchers.Main) {
                    onUploadSuccess(activity, mResult)
                }
            }
            .onFailure { e ->
                withContext(Dispatchers.Main) {
                    TipDialog.show(e.message, WaitDialog.TYPE.ERROR)
                }
            }
        // This runs after either branch of the request result, so the file is removed even when
        // the upload failed. An exception from the setup or from onUploadSuccess skips it.
        if (deleteAfterUpload) {
            file.delete()
        }
    } catch (e : Exception) {
        withContext(Dispatchers.Main) {
            TipDialog.show(e.message, WaitDialog.TYPE.ERROR)
        }
    }
}
