/*
 * Called with a boolean flag, and only when it is true does it mark the home tab as the activity's
 * selected tab and navigate to the home destination.
 */
package com.model.sketch3d.ui

import androidx.navigation.NavController
import com.model.sketch3d.R

internal class HomeNavOnLoginListener(private val activity: MainActivity, private val navController: NavController) :
    (Boolean) -> Unit {
    override fun invoke(loggedOut: Boolean) {
        if (loggedOut) {
            val id = R.id.navigation_home
            activity.selectedTab = id
            navController.navigate(id, null)
        }
    }

}
