/*
 * Loads the data for the membership purchase screen through three form POST requests, made one
 * after another; each is awaited before the next is built. Results go to BuyVipSetupCoroutine and
 * SetupBuyVipBannerCoroutine on the main dispatcher, or set the activity's termsText. Each request
 * is wrapped in runCatching, so a failed request does not stop the later ones. The wait dialog is
 * dismissed once all three have settled.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.BuyVipBean
import com.model.sketch3d.data.BuyVipChildren
import com.model.sketch3d.data.ResponseParser
import com.model.sketch3d.data.UserInfoBean
import com.model.sketch3d.ext.msg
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

/**
 * 依次三路 POST（MemberList / MemberPayList / TermList）
 * MemberList：成功 → BuyVipSetupCoroutine；错误 → ErrorDialogCoroutine
 * MemberPayList：成功 → SetupBuyVipBannerCoroutine
 * TermList：成功 → 字段赋值；错误 → TipDialog
 * 三路结束后 → DismissWaitDialogCoroutine
 */
class LoadBuyVipDataCoroutine(
    private val activity: BuyVipActivity
) {
    /**
     * The requests are awaited on the caller's dispatcher; only the UI steps are switched to Main
     * with withContext.
     */
    suspend operator fun invoke() {
        // 第一路：MemberList → BuyVipBean
        val memberRequest = listRequest<BuyVipBean>(name = "MemberList")
        // A failure here shows an error dialog, but the second and third requests still run.
        runCatching {
            memberRequest.await()
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                BuyVipSetupCoroutine(activity, result)()       // Main
            }
        }.onFailure { error ->
            withContext(Dispatchers.Main) {
                ErrorDialogCoroutine(error)()                   // Main
            }
        }

        // 第二路：MemberPayList → UserInfoBean
        val payRequest = listRequest<UserInfoBean>(name = "MemberPayList")
        // This request has no failure branch, so an error leaves the banner unset and is otherwise
        // dropped.
        runCatching {
            payRequest.await()
        }.onSuccess { result ->
            withContext(Dispatchers.Main) {
                SetupBuyVipBannerCoroutine(activity, result)() // Main
            }
        }

        // 第三路：TermList → BuyVipChildren（字段赋值）
        val termRequest = listRequest<BuyVipChildren>(name = "TermList")
        runCatching {
            termRequest.await()
        }.onSuccess { result ->
            result.forEach { child ->
                if (child.code == "2a386777-ec83-4ab4-bc90-14cb5377e5a1") {
                    // Each child whose code matches overwrites termsText, so the last match wins.
                    // With no match, termsText keeps its earlier value, and null content becomes
                    // an empty string.
                    activity.termsText = child.content.orEmpty()
                }
            }
        }.onFailure { error ->
            TipDialog.show(error.msg, WaitDialog.TYPE.ERROR)
        }

        // 全部完成，关闭 WaitDialog
        withContext(Dispatchers.Main) {
            // Reached after all three requests whatever their outcome, so the WaitDialog stays up
            // until the last response has been handled.
            DismissWaitDialogCoroutine()()                     // Main
        }
    }

    /**
     * Builds a POST form request named by name, with no parameters; invoke sends it when it calls
     * await.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> listRequest(name: String): Await<List<T>> {
        val wrapper = RxHttpFormParam(FormParam(name, Method.POST))
        // The reified T lets typeOf keep the element type, e.g. List<BuyVipBean> rather than a
        // bare List, so the full generic type is handed to ResponseParser.
        val type = typeOf<List<T>>().javaType
        // 响应包装类型时取其泛型参数交给 ResponseParser 解析
        val actualType = type.let { t ->
            if (t is ParameterizedType && t.rawType == OkResponse::class.java)
                t.actualTypeArguments[0] else t
        }
        val parser = ResponseParser<Any>(actualType)
        // The cast is unchecked because the parser is built for Any; the element type reaches
        // parsing only through the Type given to ResponseParser.
        return wrapper.toAwait(
            (if (actualType != type) OkResponseParser(parser)
            else parser) as Parser<List<T>>
        )
    }
}
