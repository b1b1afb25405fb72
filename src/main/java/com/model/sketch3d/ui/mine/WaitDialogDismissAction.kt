/*
 * Suspend action that dismisses the wait dialog.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.WaitDialog

class WaitDialogDismissAction {
    suspend operator fun invoke() {
        WaitDialog.dismiss()
    }
}
