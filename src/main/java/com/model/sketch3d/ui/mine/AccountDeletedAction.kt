/*
 * Runs after an account is deleted: shows a long toast, wipes the local membership cache, closes
 * the user-info screen and posts true to the outLogin store.
 */
package com.model.sketch3d.ui.mine

import com.hjq.toast.Toaster
import app.scene.MembershipUtil
import app.scene.ViewStoreRegistry

class AccountDeletedAction(private val activity: UserInfoActivity) {
    suspend operator fun invoke() {
        Toaster.showLong("账号注销成功！")
        MembershipUtil.getLocalCache().clearAll()
        activity.finish()
        ViewStoreRegistry.getInstance().getStore("outLogin")?.postValue(true)
    }
}
