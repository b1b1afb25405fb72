/*
 * Posts the stored guid, the account type and the activity's category id as a form to ArGenList
 * and awaits a list of ArCategoryBean. It then switches to the main thread and passes either the
 * list or the failure to showArCategoryResult or showArCategoryError.
 */
package com.model.sketch3d.ui.ar

import com.model.sketch3d.data.ArCategoryBean
import com.model.sketch3d.data.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwaitResponse
import app.scene.MembershipUtil as UserStore

/**
 * AR 子分类列表协程
 * @param activity ArCategoryDetailActivity
 */
internal suspend fun loadArCategories(activity: ArCategoryDetailActivity) {
    val userInfo: UserInfoBean? = UserStore.getUserInfo()
    // The !! throws if no guid is stored, and this runs before runCatching, so that error reaches
    // the caller instead of the error dialog.
    val guid: String = UserStore.getStore().decodeString("KeyGuid")!!
    val type: Int = userInfo?.accountType ?: 2
    val request = RxHttp.postForm("ArGenList")
        .add("KeyGuid", guid)
        .add("AccountType", type)
        .add("Pid", activity.categoryId)
        .toAwaitResponse<List<ArCategoryBean>>()
    runCatching {
        request.await()
    }.onSuccess {
        withContext(Dispatchers.Main) {
            showArCategoryResult(activity, it)
        }
    }.onFailure {
        withContext(Dispatchers.Main) {
            showArCategoryError(activity, it)
        }
    }
}
