/*
 * Requests the models for this activity's id with a POST to ManikinsXjList, sending that id as
 * Pid. On success it passes the parsed list to updateModelListTask on the main thread. Errors from
 * the awaited call go to showErrorTipTask instead of propagating, and finishRefreshTask then runs
 * on the main thread after whichever branch ran.
 */
package com.model.sketch3d.ui.model

import com.model.sketch3d.data.ModelBean
import com.model.sketch3d.data.ResponseParser
import http.FormRequest
import http.FormRequestBuilder
import http.HttpMethod
import kotlinx.coroutines.Dispatchers
import rxhttp.toAwait
import kotlinx.coroutines.withContext
import rxhttp.wrapper.entity.OkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun ModelListActivity.loadManikinList() {
    val modelListUrl = FormRequestBuilder(FormRequest("ManikinsXjList", HttpMethod.POST)).add("Pid", id)
    // An OkResponse<T> result is parsed as T and then wrapped
    val type: Type = typeOf<List<ModelBean>>().javaType
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    // The parser's result type is Any, hence the unchecked cast to List<ModelBean> in the success
    // branch.
    val parser = ResponseParser<Any>(actualType)
    val modelListCall =
        modelListUrl.toAwait(if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser)
    kotlin.runCatching {
        modelListCall.await()
    }.onSuccess { data ->
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) { updateModelListTask(data as List<ModelBean>, this@loadManikinList) }
    }.onFailure {
        withContext(Dispatchers.Main) { showErrorTipTask(it) }
    }
    withContext(Dispatchers.Main) { finishRefreshTask(this@loadManikinList) }
}
