/*
 * Click handler that opens UserInfoActivity from the mine fragment's host activity.
 */
package com.model.sketch3d.ui.mine

import android.content.Intent
import android.view.View

class UserInfoOpenClick(private val fragment: MineFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        var v = fragment
//跳转到个人信息
        v.startActivity(Intent(v.requireActivity(), UserInfoActivity::class.java))
    }
}
