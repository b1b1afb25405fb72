/*
 * Fetches the detail for projectId as an InformationBean, sending the user id and the stored
 * KeyGuid. It routes the result on the main thread to showDetail or handleLoadError. Because
 * runCatching turns every failure into a value, the wait dialog is dismissed afterwards on both
 * paths.
 */
package com.model.sketch3d.ui.information

import com.model.sketch3d.data.InformationBean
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
 * 获取详情
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun InformationDetailActivity.loadDetail() {
    val request = RxHttp.postForm("InformationDetails")
        .add("Id", projectId)
        .add("UserId", MembershipUtil.userId())
    // With no stored KeyGuid (logged out) an empty one is sent, and the server answers the request.
    val keyGuid = MembershipUtil.kv().decodeString("KeyGuid") ?: ""
    request.add("KeyGuid", keyGuid)

    // 返回类型为 OkResponse<T> 时按 T 解析，再包装回 OkResponse
    val type = typeOf<InformationBean>().javaType
    // InformationBean is not an OkResponse type, so the fallback keeps type and the parser is used
    // without the OkResponseParser wrapper.
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType === OkResponse::class.java }
        ?.actualTypeArguments?.get(0)
        ?: type
    val parser = ResponseParser<InformationBean>(actualType)
    @Suppress("UNCHECKED_CAST")
    val call = request.toAwait(
        if (actualType != type) OkResponseParser(parser) as Parser<InformationBean> else parser
    )

    runCatching {
        call.await()
    }.onSuccess {
        withContext(Dispatchers.Main) { showDetail(it) }
    }.onFailure { e ->
        withContext(Dispatchers.Main) { handleLoadError(e) }
    }
    withContext(Dispatchers.Main) { dismissWait() }
}
