/*
 * Handles the submit button on the user-info screen, based on the activity's isEditing flag. In
 * edit mode it checks the phone number, copies the form fields, avatar and gender onto the cached
 * user info, and serializes that with Gson. It then passes the JSON to EditUserInfoCoroutine on an
 * IO coroutine and switches back to the main thread to show view mode. Otherwise it logs out by
 * clearing the local cache, closing the screen and posting true to outLogin.
 */
package com.model.sketch3d.ui.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.WaitDialog
import app.scene.MembershipUtil
import app.scene.ViewStoreRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoSubmitClick(private val activity: UserInfoActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        var v = activity
//提交/退出登录
        if (v.isEditing) {   //编辑
            val binding = v.binding
            val userName = binding.realNameEdit.text.toString().trim()
            val nickName = binding.nickNameEdit.text.toString().trim()
            val phone = binding.phoneEdit.text.toString().trim()
            // Only the length is checked: the phone must be exactly 11 characters after trimming,
            // so 10 digits are rejected.
            if (phone.length != 11) {
                Toaster.show("手机号码格式不正确")
                return
            }

            val bean = MembershipUtil.getUserInfo()
            bean?.apply {
                realName = userName
                this.nickName = nickName
                this.phone = phone
                avatar = v.avatarUrl
                sex = v.gender
            }
            val json = Gson().toJson(bean)
            WaitDialog.show("数据提交中...")
            v.lifecycleScope.launch(Dispatchers.IO) { EditUserInfoCoroutine(json)(this); withContext(Dispatchers.Main) { v.showViewMode() } }
        } else {     //退出登录
            MembershipUtil.getLocalCache().clearAll()
            v.finish()
            ViewStoreRegistry.getInstance().getStore("outLogin")?.postValue(true)
        }
    }
}
