/*
 * Button callback for a message dialog; pressing the button asks the exhibition activity to
 * download the version captured when the listener was built.
 */
package com.model.sketch3d.ui.model;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class VersionDialogClickListener implements OnDialogButtonClickListener<MessageDialog> {
    public final ModelExhibitionActivity activity;
    /**
     * Passed unchanged to downloadModel; a null here fails the parameter check in onClick.
     */
    public final String version;

    public VersionDialogClickListener(ModelExhibitionActivity activity, String version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public final boolean onClick(MessageDialog dialog, View view) {
        MessageDialog messageDialog = (MessageDialog) dialog;
        int i = ModelExhibitionActivity.INITIAL_VALUE;
        ModelExhibitionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String version = this.version;
        Intrinsics.checkNotNullParameter(version, "$version");
        activity.downloadModel(version);
        // Returning false lets the dialog close as usual after the click, since in DialogX
        // returning true keeps it open.
        return false;
    }
}
