/*
 * Handles a bottom-navigation item id. Null, the tab already selected and the home tab do nothing.
 * The model and information tabs navigate only for a logged-in user, and otherwise open the login
 * screen without changing the tab.
 */
package com.model.sketch3d.ui

import android.content.Intent
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.model.sketch3d.R
import com.model.sketch3d.ui.login.LoginActivity
import app.scene.MembershipUtil

internal class NavItemSelectListener(
    private val activity: MainActivity,
    private val navController: NavController,
    private val navView: BottomNavigationView
) :
    (Int?) -> Unit {
    override fun invoke(item: Int?) {
        when (item) {
            null -> {

            }

            // This branch is checked before the next one, so picking the model or information tab
            // again while it is already selected does nothing.
            activity.selectedTab, R.id.navigation_home -> {

            }

            R.id.navigation_model,
            R.id.navigation_information,
                -> {
                if (MembershipUtil.isLogin()) {
                    activity.selectedTab = item
                    navController.navigate(item, null)
                    // Updates the bottom bar's highlight to match the destination just opened.
                    navView.selectedItemId = item

                } else {
                    activity.startActivity(Intent(
                        activity,
                        LoginActivity::class.java
                    ))


                }


            }


        }

    }


}
