/*
 * Holds the information screen's views. The constructor stores the five references it receives
 * without checks, and getRoot returns the root typed as ConstraintLayout. No lookup happens here,
 * so whoever constructs it must already have found every view.
 */
package com.model.sketch3d.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_information: a title, a tab row over a pager and a top background.
 */
public final class FragmentInformationBinding implements ViewBinding {
    /**
     * Not public, so other code reads it only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final ImageFilterView topBackground;

    public FragmentInformationBinding(ConstraintLayout rootView, AppCompatTextView titleView, ViewPager viewPager,
            TabLayout tabLayout, ImageFilterView topBackground) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.topBackground = topBackground;
    }

    /**
     * The narrowed return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
