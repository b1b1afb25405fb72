/*
 * Fetches one page of CollectType 1 entries for a MineListFragment, 20 per page, using its page
 * and dataType, and writes the parsed CollectBean list into the fragment's adapter on the main
 * thread. Page 1 replaces the list, later pages append, and an empty reply ends paging. Failures
 * step the page back and show an error tip, and the wait dialog and refresh indicators are closed
 * afterwards either way.
 */
package com.model.sketch3d.ui.mine

import app.scene.MembershipUtil
import com.hjq.toast.Toaster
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
suspend fun loadInfoList(fragment: MineListFragment){
    val request = RxHttp.postForm("CollectList")
        .add("Page", fragment.page)
        .add("CollectType", 1)
        .add("PageSize", 20)
        .add("InfoType", fragment.dataType)
        .add("UserId", MembershipUtil.getUserId())
    val type: Type = typeOf<List<CollectBean>>().javaType
    // 外层为 OkResponse 时按其泛型参数解析，再包装回去
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val parser = ResponseParser<Any>(actualType)
    // With a List target no OkResponse layer is peeled off, so the parser is used directly.
    val actualParser: Parser<*> = if (actualType != type) OkResponseParser(parser) else parser
    @Suppress("UNCHECKED_CAST")
    val await = request.toAwait(actualParser as Parser<List<CollectBean>>)
    runCatching { await.await() }
        .onSuccess {
            withContext(Dispatchers.Main) {
                // Example: page 1 with 0 items clears the list, turns load-more off and shows the
                // toast; page 4 with 0 items keeps the rows already shown and only turns load-more
                // off. A short but non-empty page does not end paging.
                if (it.isNotEmpty() && fragment.page == 1) {
                    // 第一页数据
                    fragment.adapter?.differ?.submitList(it)
                } else if (fragment.page > 1 && it.isNotEmpty()) {
                    // 继续加载更多
                    fragment.adapter?.appendItems(it)
                } else {
                    // 没有数据了
                    if (fragment.page == 1) fragment.adapter?.differ?.submitList(it)
                    fragment.binding!!.refreshLayout.setEnableLoadMore(false)
                    Toaster.show("没有更多数据了~")
                }
            }
        }.onFailure { e ->
            withContext(Dispatchers.Main) {
                // A page that failed is asked for again on the next pull.
                if (fragment.page > 1) fragment.page--
                TipDialog.show(e.getMsg(), WaitDialog.TYPE.ERROR)
            }
        }
    withContext(Dispatchers.Main) {
        WaitDialog.dismiss()
        fragment.binding!!.refreshLayout.finishRefresh()
        fragment.binding!!.refreshLayout.finishLoadMore()
    }
}
