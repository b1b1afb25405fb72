/*
 * Fetches one page of search results for the keyword and page number held by SearchActivity, sends
 * them as a form POST and parses the reply into a list of ModelBean. load is a suspend function:
 * the request is awaited on the caller's dispatcher, and every activity and dialog call is
 * switched to the main thread. On success the list goes to appendSearchResults. On failure the
 * page counter is rolled back and an error tip is shown. In both cases the wait dialog and both
 * pull-layout indicators are closed afterwards.
 */
package com.model.sketch3d.ui.home

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.ModelBean
import com.model.sketch3d.data.ResponseParser
import com.model.sketch3d.ext.getMsg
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

class SearchListLoader(private val activity: SearchActivity) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {
        val param = RxHttpFormParam(FormParam("ManikinsSearchList", Method.POST)).apply {
            add("Keywords", activity.keyword) // 关键词查询
            add("Page", activity.page)
            add("PageSize", 20)
        }

        // List<ModelBean> is parameterized, but its raw type is List rather than OkResponse, so
        // takeIf yields null, actualType equals type and the plain ResponseParser is used without
        // the OkResponseParser wrapper.
        val type: Type = typeOf<List<ModelBean>>().javaType
        // A declared OkResponse<T> is parsed as T and then wrapped by OkResponseParser
        val actualType: Type = (type as? ParameterizedType)
            ?.takeIf { it.rawType == OkResponse::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResponseParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val await = param.toAwait(
            (if (actualType != type) OkResponseParser(parser) else parser) as Parser<List<ModelBean>>
        )

        // runCatching turns a network or parse exception into a failure result, so load does not
        // throw for these and the cleanup at the end always runs.
        runCatching {
            await.await()
        }.onSuccess { data ->
            withContext(Dispatchers.Main) {
                activity.appendSearchResults(data)
            }
        }.onFailure {
            // Page 1 is left as it is, so the counter never drops below 1 here; a failure on page
            // 4 sets it back to 3.
            withContext(Dispatchers.Main) {
                // A page that failed is asked for again on the next pull.
                if (activity.page > 1) activity.page--
                TipDialog.show(getMsg(it), WaitDialog.TYPE.ERROR)
            }
        }

        withContext(Dispatchers.Main) {
            WaitDialog.dismiss()
            // Both are finished, so the indicator of whichever pull gesture started this load
            // stops.
            activity._binding.pullLayout.finishRefresh()
            activity._binding.pullLayout.finishLoadMore()
        }
    }

}
