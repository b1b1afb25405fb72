/*
 * Sends a request to remove a saved item for the current user and project, then brings the detail
 * screen's collected flag and checkbox in line with the outcome. The reply is parsed as a plain
 * String and not read further; only success or failure matters. Must run inside a coroutine: the
 * request is awaited on the caller's dispatcher and the UI updates run on the main thread.
 */
package com.model.sketch3d.ui.information

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.ResponseParser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import app.scene.MembershipUtil.getUserId

@OptIn(ExperimentalStdlibApi::class)
suspend fun cancelCollect(activity: InformationDetailActivity) {
    val param = RxHttpFormParam(FormParam("EditCollect", Method.POST)).apply {
        add("CzType", 2)
        add("ScId", activity.scId)
        add("UserId", getUserId())
        add("ProjectId", activity.projectId)
        add("InfoType", activity.infoType)
    }

    // String is not a ParameterizedType, so the safe cast gives null, actualType stays equal to
    // type and the parser is used unwrapped.
    val type: Type = typeOf<String>().javaType
    // A declared OkResponse<T> is parsed as T and then wrapped by OkResponseParser
    val actualType: Type = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val parser = ResponseParser<Any>(actualType)
    @Suppress("UNCHECKED_CAST")
    val await = param.toAwait(
        (if (actualType != type) OkResponseParser(parser) else parser) as Parser<String>
    )

    runCatching {
        await.await()
    }.onSuccess {
        withContext(Dispatchers.Main) {
            activity.collected = false
            activity._binding.informationCollectCkb.isChecked = false
            TipDialog.show("已取消收藏!", WaitDialog.TYPE.ERROR)
        }
    }.onFailure { withContext(Dispatchers.Main) {
        // On any failure the screen is set back to the collected state, whatever the checkbox
        // showed before.
        activity.collected = true
        activity._binding.informationCollectCkb.isChecked = true
        TipDialog.show("取消收藏失败!", WaitDialog.TYPE.ERROR)
    } }
}
