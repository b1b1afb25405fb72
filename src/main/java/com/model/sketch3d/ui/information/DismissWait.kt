/*
 * Closes the wait dialog; loadDetail calls it on the main thread after either outcome.
 */
package com.model.sketch3d.ui.information

import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 关闭等待框
 */
internal fun InformationDetailActivity.dismissWait() {
    WaitDialog.dismiss()
}
