/*
 * Holds typed references to the information list screen: a title bar, a tab row and a pager,
 * passed to the constructor already found. getRoot returns the root field, which is also public.
 */
package com.model.sketch3d.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.model.sketch3d.widgets.TitleLayout;

/**
 * View binding of activity_information_list: a title bar, a tab row and a pager.
 */
public final class ActivityInformationListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final TitleLayout titleBar;
    public final ViewPager viewPager;

    public ActivityInformationListBinding(ConstraintLayout root, TabLayout tabLayout, TitleLayout titleBar,
            ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
