/*
 * Shows the model sync failure error tip, switching to the main dispatcher so it runs on the UI
 * thread.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showSyncFailureDialog() = withContext(Dispatchers.Main) {
    TipDialog.show("模型同步失败！", WaitDialog.TYPE.ERROR)
}
