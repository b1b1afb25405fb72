/*
 * Posts the current project, manikin, user and info type to AddXxCoupon and awaits the reply. Both
 * the parsed String and any failure are dropped, so the caller learns nothing of the outcome.
 */
package com.model.sketch3d.ui.information

import com.model.sketch3d.data.ResponseParser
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
 * 添加优惠券，结果不做处理
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun InformationDetailActivity.addCoupon() {
    val request = RxHttp.postForm("AddXxCoupon")
        .add("Id", projectId)
        .add("manikinId", manikinId)
        .add("UserId", MembershipUtil.userId())
        .add("Type", infoType - 1)

    // 返回类型为 OkResponse<T> 时按 T 解析，再包装回 OkResponse
    val type = typeOf<String>().javaType
    // String is not a ParameterizedType, so actualType stays equal to type and the plain
    // ResponseParser is passed to toAwait.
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
    }
}
