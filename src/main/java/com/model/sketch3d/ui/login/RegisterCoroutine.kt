/*
 * Registers an account by posting the account and password as a form to the Register endpoint,
 * then shows a success or failure tip; run must be called from a coroutine.
 */
package com.model.sketch3d.ui.login

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwaitResponse

class RegisterCoroutine(private val account: String, private val pwd: String) {

    suspend fun run() {
        // 使用 runCatching 统一处理网络请求的异常（包括断网、解析错误等）
        runCatching {
            RxHttp.postForm("Register")
                .add("Account", account)
                .add("Password", pwd)
                .toAwaitResponse<String>()
                .await()
        }.onSuccess { resultDataString ->
            TipDialog.show("注册成功", WaitDialog.TYPE.SUCCESS)
        }.onFailure { error ->
            TipDialog.show("注册失败", WaitDialog.TYPE.ERROR)
        }
    }
}
