/*
 * Click handler that asks for confirmation before deleting the account, using a message dialog
 * with OK and cancel buttons.
 */
package com.model.sketch3d.ui.mine

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

class DeleteAccountClick(private val activity: UserInfoActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        var v = activity
        // Only the OK button gets a listener, DeleteAccountConfirmListener, which receives the
        // activity; no listener is set for cancel.
        MessageDialog.show("警告", "注销账号后将清除所有个人数据并无法找回，是否确定？", "确定")
            .setCancelButton("取消").setOkButton(DeleteAccountConfirmListener(v) as OnDialogButtonClickListener<MessageDialog>)
    }
}
