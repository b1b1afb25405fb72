package com.model.sketch3d.ui.mine;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * Confirm button handler. It starts DeleteUserInfoCoroutine in the background.
 */
public final class UserInfoDialogClickListener implements OnDialogButtonClickListener {
    public final UserInfoActivity activity;

    public UserInfoDialogClickListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final boolean onClick(BaseDialog baseDialog, View view) {
        MessageDialog messageDialog = (MessageDialog) baseDialog;
        UserInfoActivity userInfoActivity = this.activity;
        p7.a_2.x(userInfoActivity, "this$0");
        int requestCode = UserInfoActivity.REQUEST_CODE;
        com.google.common.primitives.a_2.U(androidx.lifecycle.x_2.i(userInfoActivity), kotlinx.coroutines.k0_2.b, new DeleteUserInfoCoroutine(userInfoActivity, null), 2);

        return false;
    }
}
