/*
 * Reacts to a string event: only the exact value "outLogin" clears the membership store, finishes
 * this activity and opens the login screen; any other value, including null, does nothing.
 */
package com.model.sketch3d.ui

import android.content.Intent
import app.scene.MembershipUtil
import com.model.sketch3d.ui.login.LoginActivity

internal class LogoutEventHandler(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(event: String?) {
        if (event == "outLogin") {
            MembershipUtil.getStore().clearAll()
            activity.finish()
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

}
