package com.model.sketch3d.ui

import androidx.navigation.f0_2
import com.model.sketch3d.R

internal class HomeNavOnLoginListener(private val activity: MainActivity, private val navController: f0_2) :
    (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            val id = R.id.navigation_home
            activity.selectedTab = id
            navController.i(id, null)
        }
    }

}
