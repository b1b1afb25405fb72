/*
 * Shows the model sync failure error tip on the main dispatcher, with the same text and type as
 * showSyncFailureDialog.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun ModelExhibitionActivity.syncErrorHandler(
    it: FlowCollector<*>,
    e: Throwable
) = withContext(Dispatchers.Main) {
    TipDialog.show("模型同步失败！", WaitDialog.TYPE.ERROR)
}
