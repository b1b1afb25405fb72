/*
 * Finishes the exhibition activity whenever the wait dialog it is attached to is dismissed, after
 * the base dismiss handling has run.
 */
package com.model.sketch3d.ui.model;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

public final class WaitDialogDismissListener extends DialogLifecycleCallback<WaitDialog> {
    public final ModelExhibitionActivity activity;

    @Override
    public final void onDismiss(WaitDialog dialog) {
        super.onDismiss((WaitDialog) dialog);
        this.activity.finish();
    }

    public WaitDialogDismissListener(ModelExhibitionActivity activity) {
        this.activity = activity;
    }
}
