/*
 * On click while the activity is editing, requests storage write permission through
 * PermissionRequestHelper, with results handled by PermissionResultHandler.
 */
package com.model.sketch3d.ui.mine

import android.view.View
import app.permission.PermissionRequestHelper
import permissions.PermissionUtils as PermissionUtil

// 点击后申请存储权限
class StoragePermissionClickListener(private val activity: UserInfoActivity): (View) -> Unit {
    override fun invoke(it: View) {
        if (!activity.isEditing) return
        // WRITE_EXTERNAL_STORAGE is added to primary only when not already listed, so it is never
        // requested twice.
        val requestHelper = PermissionRequestHelper(activity)
        (requestHelper.primary as MutableList<String>).takeIf {
            !PermissionUtil.containsPermission(it, "android.permission.WRITE_EXTERNAL_STORAGE")
        }?.add("android.permission.WRITE_EXTERNAL_STORAGE")
        requestHelper.requestPermissions(PermissionResultHandler(
            activity,
            0
        ))
    }

}
