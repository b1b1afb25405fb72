/*
 * Posts a TermList form request and, from the returned term list, stores the content of the entry
 * with one fixed code as the about screen's user agreement URL, which OpenUserAgreementAction
 * opens later. Network or parse failures are caught by runCatching and shown as an error tip.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.BuyVipChildren
import com.model.sketch3d.ext.getMsg
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

/**
 * 请求 TermList，取出用户协议的地址
 */

class LoadTermsCoroutine(private val activity:AboutActivity){

    suspend operator fun `invoke`(){

        RxHttp.postForm("TermList").toAwaitResponse<List<BuyVipChildren>>()
                .runCatching { await() }
                .onSuccess { terms ->

                    for(term in terms){

                        when(term.code){
                            "2a386777-ec83-4ab4-bc90-14cb5377e5a2" -> {
                                // Null content becomes an empty string, and if several entries
                                // match, the last one wins.
                                activity.userAgreementUrl = term.content ?: ""
                            }
                            "be2ccf15-b2b2-4f74-975b-dcb4c998bf23" -> {
                                // 该条款的内容目前未被使用
                                term.content
                            }
                        }

                    }
                }
                .onFailure {
                    TipDialog.show(it.getMsg(),WaitDialog.TYPE.ERROR)
                }

    }

}
