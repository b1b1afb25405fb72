/*
 * Click handler that starts UserCollectActivity from the fragment's host activity; requireActivity
 * throws if the fragment is detached.
 */
package com.model.sketch3d.ui.mine

import android.content.Intent
import android.view.View

internal class UserCollectClickListener(private val fragment: MineFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.startActivity(
            Intent(fragment.requireActivity(), UserCollectActivity::class.java)
        )
    }
}
