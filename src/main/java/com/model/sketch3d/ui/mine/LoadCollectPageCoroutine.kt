/*
 * Loads one page of CollectList into ModelCollectFragment. It reads fragment.page when the request
 * is built, so the caller sets page before invoking. The list goes to CollectLoadMoreCoroutine, or
 * the error to ErrorToastCoroutine, both on the main dispatcher. After either branch,
 * RefreshFinishCoroutine is always called, so the refresh layout is finished on success and on
 * failure.
 */
package com.model.sketch3d.ui.mine

import com.model.sketch3d.data.CollectBean
import com.model.sketch3d.data.ResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import app.scene.MembershipUtil

/**
 * POST "CollectList" → List<CollectBean>
 * 成功   → CollectLoadMoreCoroutine（Main）
 * 错误   → ErrorToastCoroutine（Main）
 * 结束   → RefreshFinishCoroutine（Main）
 */
class LoadCollectPageCoroutine(
    private val fragment: ModelCollectFragment
) {
    suspend operator fun invoke() {
        // The page number is read here, so a later change to fragment.page does not alter this
        // request.
        val request = pageRequest()
        runCatching {
            request.await()
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                CollectLoadMoreCoroutine(fragment, result)()   // Main
            }
        }.onFailure { error ->
            withContext(Dispatchers.Main) {
                // Example: a failed load of page 3 sets page back to 2, while page 1 stays 1, so
                // this path never takes page below 1.
                if (fragment.page > 1) fragment.page--          // asked for again on the next pull
                ErrorToastCoroutine(error)()                   // Main
            }
        }
        withContext(Dispatchers.Main) {
            // This runs after both the success and the failure branch, so a failed request still
            // ends the refresh.
            RefreshFinishCoroutine(fragment)()                 // Main
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun pageRequest(): Await<List<CollectBean>> {
        // CollectType, PageSize and InfoType are constants here, while Page and UserId are read
        // anew on each call.
        val wrapper = RxHttpFormParam(FormParam("CollectList", Method.POST)).apply {
            add("Page", fragment.page)
            add("CollectType", 1)
            add("PageSize", 20)
            add("InfoType", 1)
            add("UserId", MembershipUtil.getUserId())
        }
        // When the raw type is OkResponse, only its first type argument goes to ResponseParser, and
        // the parser is wrapped in OkResponseParser.
        val type = typeOf<List<CollectBean>>().javaType
        // 响应包装类型时取其泛型参数交给 ResponseParser 解析
        val actualType = type.let { t ->
            if (t is ParameterizedType && t.rawType == OkResponse::class.java)
                t.actualTypeArguments[0] else t
        }
        val parser = ResponseParser<Any>(actualType)
        return wrapper.toAwait(
            (if (actualType != type) OkResponseParser(parser)
            else parser) as Parser<List<CollectBean>>
        )
    }
}
