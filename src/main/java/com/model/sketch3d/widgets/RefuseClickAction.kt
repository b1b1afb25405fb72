/*
 * Finishes the hosting activity, if attached, when the clause is refused.
 */
package com.model.sketch3d.widgets

import android.view.View

internal class RefuseClickAction(private  val fragment:ClauseDialogFragment):(View)->Unit {
    override fun invoke(p1: View) {
        fragment.activity?.finish()
    }
}
