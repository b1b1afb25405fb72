/*
 * Shows a wait dialog with the load fraction as a truncated percentage (0.375 shows 37%), only
 * while autoRotate is true.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.WaitDialog
import kotlin.jvm.internal.Ref

fun showLoadProgress(activity: ModelExhibitionActivity, it: Ref.FloatRef) {
    if (activity.autoRotate) {
        WaitDialog.show(
            "${activity.loadingMessage}${(it.element * 100).toInt()}${"%"}",
            it.element
        )
    }
}
