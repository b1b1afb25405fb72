/*
 * Holds typed references to the main screen: the root, the container, the navigation fragment host
 * and the bottom navigation bar. root and container are separate constructor arguments, so they
 * are the same view only if the caller passes the same view twice; getRoot returns root.
 */
package com.model.sketch3d.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main: the root (also the container), the nav host and the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final FragmentContainerView navHostFragmentActivityMain;
    public final BottomNavigationView navView;

    public ActivityMainBinding(ConstraintLayout root, ConstraintLayout container,
            FragmentContainerView navHostFragmentActivityMain, BottomNavigationView navView) {
        this.root = root;
        this.container = container;
        this.navHostFragmentActivityMain = navHostFragmentActivityMain;
        this.navView = navView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
