/*
 * Loads one page of issues with a form POST to QuestionsList and passes the result to the
 * activity's list adapter. The page number comes from activity.page: page 1 replaces the list, and
 * later pages are appended. An empty page turns off load-more and shows a toast. A failed call
 * shows an error tip. Whatever the outcome, the wait dialog is dismissed and both the refresh and
 * load-more indicators are stopped on the main thread.
 */
package com.model.sketch3d.ui.mine

import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.IssueBean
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
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser

class IssueListLoadAction(private val activity: IssueActivity) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = RxHttp.postForm("QuestionsList")
        request.add("Page", activity.page)
        request.add("PageSize", 20)

        val type: Type = typeOf<List<IssueBean>>().javaType
        // a wrapped response type is parsed by its payload type and wrapped again afterwards
        val dataType: Type = (type as? ParameterizedType)
            ?.takeIf { it.rawType == OkResponse::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResponseParser<List<IssueBean>>(dataType)
        val call = request.toAwait(
            if (dataType != type) OkResponseParser(parser) as Parser<List<IssueBean>> else parser
        )

        // runCatching sends any exception from the network call or the parser to onFailure, so
        // invoke does not throw on a failed request.
        runCatching { call.await() }
            .onSuccess { list ->
                withContext(Dispatchers.Main) {
                    WaitDialog.dismiss()
                    if (list.isNotEmpty() && activity.page == 1) {
                        activity.adapter?.differ?.submitList(list)
                    } else if (activity.page > 1 && list.isNotEmpty()) {
                        activity.adapter?.differ?.let { differ ->
                            differ.submitList(ArrayList<IssueBean>().apply {
                                addAll(differ.currentList)
                                addAll(list)
                            })
                        }
                    } else {
                        // Any empty result lands here, including an empty first page, which
                        // clears the list.
                        if (activity.page == 1) activity.adapter?.differ?.submitList(list)
                        activity.binding.refreshLayout.setEnableLoadMore(false)
                        Toaster.show("没有更多数据了~")
                    }
                }
            }
            .onFailure { e ->
                // A page that failed is asked for again on the next pull.
                withContext(Dispatchers.Main) { if (activity.page > 1) activity.page--; TipDialog.show(e.getMsg(), WaitDialog.TYPE.ERROR) }
            }

        // This runs after either branch, so the indicators stop after success and after failure.
        withContext(Dispatchers.Main) {
            WaitDialog.dismiss()
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.refreshLayout.finishLoadMore()
        }
    }
}
