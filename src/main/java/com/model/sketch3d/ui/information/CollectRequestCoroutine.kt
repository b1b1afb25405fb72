/*
 * Sends an EditCollect form for the current user, project, info type and scId, then hands the
 * String result to collectSuccess on the main thread. If the request or parsing fails, collected
 * and the checkbox go back to false and an error tip is shown instead.
 */
package com.model.sketch3d.ui.information

import android.widget.CheckBox
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.ResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import app.scene.MembershipUtil
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 收藏请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun InformationDetailActivity.collectRequest() {
    val request = RxHttp.postForm("EditCollect")
        .add("CzType", 1)
        .add("ScId", scId)
        .add("UserId", MembershipUtil.userId())
        .add("ProjectId", projectId)
        .add("InfoType", infoType)

    // 返回类型为 OkResponse<T> 时按 T 解析，再包装回 OkResponse
    val type = typeOf<String>().javaType
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType === OkResponse::class.java }
        ?.actualTypeArguments?.get(0)
        ?: type
    val parser = ResponseParser<String>(actualType)
    @Suppress("UNCHECKED_CAST")
    val call = request.toAwait(
        if (actualType != type) OkResponseParser(parser) as Parser<String> else parser
    )

    runCatching {
        call.await()
    }.onSuccess {
        // UI fields and dialogs are only touched inside withContext(Dispatchers.Main), because
        // this suspend function may resume off the main thread.
        withContext(Dispatchers.Main) { collectSuccess(it) }
    }.onFailure { withContext(Dispatchers.Main) {
        collected = false
        _binding.informationCollectCkb.isChecked = false
        TipDialog.show("收藏失败!", WaitDialog.TYPE.ERROR)
    } }
}
