/*
 * Shows the error message in a tip. When the error's code is 400 it also toasts the message,
 * clears every value in the membership key-value store, and replaces this screen with
 * LoginActivity.
 */
package com.model.sketch3d.ui.information

import android.content.Intent
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.ext.code
import com.model.sketch3d.ext.msg
import com.model.sketch3d.ui.login.LoginActivity
import app.scene.MembershipUtil

/**
 * 加载异常，400 时清除登录信息并跳转登录页
 */
internal suspend fun InformationDetailActivity.handleLoadError(e: Throwable) {
    TipDialog.show(e.msg, WaitDialog.TYPE.ERROR)
    if (e.code == 400) {
        Toaster.showLong(e.msg)
        MembershipUtil.kv().clearAll()
        finish()
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
