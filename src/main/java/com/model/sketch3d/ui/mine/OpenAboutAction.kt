/*
 * Click handler that starts AboutActivity from the given fragment, using its host activity as
 * context.
 */
package com.model.sketch3d.ui.mine

import android.content.Intent
import android.view.View

class OpenAboutAction(private val fragment:MineFragment):Function1<View, Unit>{

    override fun invoke(it:View){
        val intent = Intent(fragment.requireActivity(),AboutActivity::class.java)
        fragment.startActivity(intent)
    }

}
