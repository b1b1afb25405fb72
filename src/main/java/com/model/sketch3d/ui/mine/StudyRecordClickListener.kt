/*
 * Click handler that starts StudyRecordActivity from the fragment's host activity; requireActivity
 * throws if the fragment is detached.
 */
package com.model.sketch3d.ui.mine

import android.content.Intent
import android.view.View

internal class StudyRecordClickListener(private val fragment: MineFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.startActivity(
            Intent(fragment.requireActivity(), StudyRecordActivity::class.java)
        )
    }
}
