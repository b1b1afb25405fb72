/*
 * Runs when the warning dialog's OK button is pressed. onClick launches deleteUserInfoCoroutine
 * for the stored activity in that activity's lifecycle scope on Dispatchers.IO, and returns at
 * once without waiting for the deletion.
 */
package com.model.sketch3d.ui.mine;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * Confirm button handler. It starts DeleteUserInfoCoroutine in the background.
 */
public final class DeleteAccountConfirmListener implements OnDialogButtonClickListener {
    public final UserInfoActivity activity;

    public DeleteAccountConfirmListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final boolean onClick(BaseDialog baseDialog, View view) {
        MessageDialog messageDialog = (MessageDialog) baseDialog;
        UserInfoActivity userInfoActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        int requestCode = UserInfoActivity.REQUEST_CODE;
        // The deletion runs on IO and is tied to the activity's lifecycle scope, so it is
        // cancelled if the activity is destroyed first. Its success or failure is handled inside
        // the coroutine, not here.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(userInfoActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DeleteUserInfoCoroutineKt.deleteUserInfoCoroutine(userInfoActivity, continuation));

        // In DialogX, returning false lets the dialog close after the click; returning true would
        // keep it open.
        return false;
    }
}
