package com.model.sketch3d.ui.information

import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.InformationBean
import com.model.sketch3d.data.ResponseParser
import com.model.sketch3d.ext.msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun InformationPageFragment.loadInformationPage() {
    val param =
        FormParam("InformationList", Method.POST)

    val request = RxHttpFormParam(param)
    request.add("Page", page)
    // These parameters are added before the local dataType below is declared, so "Type" takes the
    // fragment's dataType property.
    request.add("Type", dataType)
    request.add("ManikinId", manikinId)
    request.add("PageSize", 20)

    val rawType = typeOf<List<InformationBean>>().javaType
    // Unwrap an OkResponse's first type argument; otherwise parse the type as is
    val dataType: Type = (rawType as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0)
        ?: rawType

    val parser = ResponseParser<List<InformationBean>>(dataType)

    // The wrapper is used only when the OkResponse's type argument was unwrapped, that is, when
    // dataType differs from rawType.
    val typeParser = request.toAwait(
        if (dataType != rawType) {
            OkResponseParser(parser) as Parser<List<InformationBean>>
        } else {
            parser
        }
    )

    kotlin.runCatching {
        typeParser.await()
    }.onSuccess { list ->
        withContext(Dispatchers.Main) {
            if (list.isNotEmpty() && this@loadInformationPage.page == 1) {
                adapter?.differ?.submitList(list)

            } else {
                // Later pages copy the current list into a new list and append the new items,
                // rather than changing the list the differ holds.
                if (this@loadInformationPage.page > 1 && list.isNotEmpty()) {
                    adapter?.let {
                        val hashList = arrayListOf<InformationBean>()
                        val currentList = it.differ.currentList
                        hashList.addAll(currentList)
                        hashList.addAll(list)
                        it.differ.submitList(hashList)
                    }
                } else {
                    // An empty response on any page, including page 1, turns off load-more and
                    // shows the toast; an empty page 1 also clears what was shown.
                    if (this@loadInformationPage.page == 1) adapter?.differ?.submitList(list)
                    binding?.refreshLayout?.setEnableLoadMore(false)

                    Toaster.show("没有更多数据了~")
                }
            }
        }
    }.onFailure { exception ->
        withContext(Dispatchers.Main) {
            // A page that failed is asked for again on the next pull.
            if (page > 1) page--
            TipDialog.show(exception.msg, WaitDialog.TYPE.ERROR)
        }
    }

    // runCatching keeps a failed request from skipping this block, so the dialog and refresh
    // indicators close on success and on failure.
    withContext(Dispatchers.Main) {
        WaitDialog.dismiss()
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }
}

/**
 * The page load as a coroutine body, for InformationPageFragment.loadData to launch.
 */
class LoadInformationPage(
    private val fragment: InformationPageFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadInformationPage()
}
