/*
 * Records the clause as read under the key readClause, then dismisses the fragment's dialog.
 */
package com.model.sketch3d.widgets

import android.view.View
import app.scene.MembershipUtil

internal class AgreeClickAction(private val fragment:ClauseDialogFragment):(View)->Unit {
    override fun invoke(p1: View) {
        MembershipUtil.put(true, "readClause");
        fragment.clauseDialog.dismiss()
    }
}
