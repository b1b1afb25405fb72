/*
 * Handles taps on the main screen's bottom bar. Home is always reachable, while the model,
 * information and mine tabs send a logged-out user to the login screen and refuse the tap. A tap
 * on the tab already stored in the activity's selectedTab is accepted without navigating.
 * Otherwise selectedTab is updated and the nav controller moves to that tab.
 */
package com.model.sketch3d.ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.navigation.NavController;

import app.scene.MembershipUtil;

import com.google.android.material.navigation.NavigationBarView;
import com.model.sketch3d.R$id;
import com.model.sketch3d.ui.login.LoginActivity;

public final class BottomNavSelectListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final NavController navController;

    public BottomNavSelectListener(MainActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Home has no login check, so it stays reachable after a logout.
        if (itemId == R$id.navigation_home) {
            if (activity.selectedTab == R$id.navigation_home) return true;
            activity.selectedTab = R$id.navigation_home;
        } else if (itemId == R$id.navigation_model) {
            if (!MembershipUtil.isLoggedIn()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Returning false tells the bar not to show this item as selected, so the
                // highlight stays on the previous tab while login opens.
                return false;
            }
            if (activity.selectedTab == R$id.navigation_model) return true;
            activity.selectedTab = R$id.navigation_model;
        } else if (itemId == R$id.navigation_information) {
            if (!MembershipUtil.isLoggedIn()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return false;
            }
            if (activity.selectedTab == R$id.navigation_information) return true;
            activity.selectedTab = R$id.navigation_information;
        } else if (itemId == R$id.navigation_mine) {
            if (!MembershipUtil.isLoggedIn()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return false;
            }
            if (activity.selectedTab == R$id.navigation_mine) return true;
            activity.selectedTab = R$id.navigation_mine;
        } else {
            // An unknown item is accepted but changes neither selectedTab nor the current
            // destination.
            return true;
        }
        // The menu item id doubles as the navigation destination id, so each of these ids must
        // also exist in the navigation graph.
        navController.navigate(activity.selectedTab, null);
        return true;
    }
}
