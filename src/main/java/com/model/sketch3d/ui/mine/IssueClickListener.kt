/*
 * Click handler that opens IssueActivity from the fragment's host activity, passing no extras.
 */
package com.model.sketch3d.ui.mine

import android.content.Intent
import android.view.View

internal class IssueClickListener(private val fragment: MineFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.startActivity(
            Intent(fragment.requireActivity(), IssueActivity::class.java)
        )
    }
}
