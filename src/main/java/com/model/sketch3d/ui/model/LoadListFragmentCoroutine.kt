/*
 * Requests the model list with a POST to ManikinsList and, on success, hands the parsed
 * List<ModelBean> to buildModelListTask on the main thread. The awaited call sits in runCatching,
 * so a network or parse failure goes to showErrorDialog instead of being thrown out of this
 * suspend function.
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
suspend fun ModeListFragment.loadListFragment() {
    val modelListUrl = FormRequestBuilder(FormRequest("ManikinsList", HttpMethod.POST))
    // An OkResponse<T> result is parsed as T and then wrapped
    val type: Type = typeOf<List<ModelBean>>().javaType
    // The raw type List is not OkResponse, so the plain parser is used.
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    // The parser yields Any, so the success branch casts the result back to List<ModelBean>
    // without a check.
    val parser = ResponseParser<Any>(actualType)
    val modelListCall =
        modelListUrl.toAwait(if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser)
    kotlin.runCatching {
        modelListCall.await()
    }.onSuccess { data ->
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) { buildModelListTask(this@loadListFragment, data as List<ModelBean>) }
    }.onFailure {
        withContext(Dispatchers.Main) { showErrorDialog(it) }
    }
    // Runs after either branch, so the wait dialog and the refresh end on success and on failure
    // alike.
    withContext(Dispatchers.Main) { finishListRefresh(this@loadListFragment) }
}
