/*
 * Deletes the account on the server by posting DelUserInfo with the stored user's ID, then runs
 * the deleted-account action or the error action on the main thread.
 */
package com.model.sketch3d.ui.mine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import app.scene.MembershipUtil

suspend fun deleteUserInfoCoroutine(activity: UserInfoActivity) {

    val request = RxHttp.postForm("DelUserInfo")
        .add("ID", MembershipUtil.getUserInfo()?.id)
        .toAwaitResponse<String>()

    runCatching { request.await() }
        .onSuccess { withContext(Dispatchers.Main) { AccountDeletedAction(activity)() } }
        .onFailure { e -> withContext(Dispatchers.Main) { ErrorTipShowAction(e)() } }

    // Reached after success and failure alike, because runCatching holds any failure instead of
    // throwing it.
    withContext(Dispatchers.Main) { WaitDialogDismissAction()() }
}
