/*
 * Click handler that starts BuyVipActivity from the mine fragment's host activity.
 */
package com.model.sketch3d.ui.mine

import android.content.Intent
import android.view.View

class BuyVipOpenClick(private val fragment: MineFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        var v = fragment
        // requireActivity throws if the fragment is not attached.
        v.startActivity(Intent(v.requireActivity(), BuyVipActivity::class.java))
    }
}
