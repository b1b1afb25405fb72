/*
 * Fetches one page of CollectType 2 entries for a StudyRecordFragment, using its page and
 * dataType, 20 per page. The reply is parsed into CollectBean items. On success the list goes to
 * AppendCollectPageCoroutine on the main thread; on failure the page is stepped back and an error
 * tip is shown. Afterwards the wait dialog and both refresh indicators are closed in every case.
 */
package com.model.sketch3d.ui.mine

import app.scene.MembershipUtil
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.CollectBean
import com.model.sketch3d.data.ResponseParser
import com.model.sketch3d.ext.getMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun loadCollectList(fragment: StudyRecordFragment){
    val request = RxHttp.postForm("CollectList")
        .add("Page", fragment.page)
        .add("InfoType", fragment.dataType)
        .add("CollectType", 2)
        .add("PageSize", 20)
        .add("UserId", MembershipUtil.getUserId())
    // The target is a plain List, not OkResponse, so actualType equals type here and
    // ResponseParser is used without the OkResponseParser wrapper.
    val type: Type = typeOf<List<CollectBean>>().javaType
    // 外层为 OkResponse 时按其泛型参数解析，再包装回去
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val parser = ResponseParser<Any>(actualType)
    val actualParser: Parser<*> = if (actualType != type) OkResponseParser(parser) else parser
    @Suppress("UNCHECKED_CAST")
    val await = request.toAwait(actualParser as Parser<List<CollectBean>>)
    runCatching { await.await() }
        .onSuccess {
            withContext(Dispatchers.Main) {
                AppendCollectPageCoroutine(fragment, it)()
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main) {
                // A page that failed is asked for again on the next pull.
                if (fragment.page > 1) fragment.page--
                TipDialog.show(e.getMsg(), WaitDialog.TYPE.ERROR)
            }
        }
    // Runs after success and failure alike; the refresh calls are skipped when binding is null.
    withContext(Dispatchers.Main) {
        WaitDialog.dismiss()
        fragment.binding?.refreshLayout?.finishRefresh()
        fragment.binding?.refreshLayout?.finishLoadMore()
    }
}
