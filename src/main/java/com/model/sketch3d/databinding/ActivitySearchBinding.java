/*
 * Holds typed references to the search screen: the title bar, the search row with its text field
 * and icon, and a pull-to-refresh layout around the model results list. It is built only through
 * its constructor, which stores each view as given, and getRoot returns the public root.
 */
package com.model.sketch3d.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView modelListRv;
    /**
     * Here the refresh layout is named pullLayout, where the other list screens name it
     * refreshLayout.
     */
    public final SmartRefreshLayout pullLayout;
    public final AppCompatEditText searchEdit;
    public final AppCompatImageView searchImg;
    public final LinearLayoutCompat searchView;
    public final TitleLayout titleBar;

    public ActivitySearchBinding(ConstraintLayout root, RecyclerView modelListRv, SmartRefreshLayout pullLayout,
            AppCompatEditText searchEdit, AppCompatImageView searchImg, LinearLayoutCompat searchView,
            TitleLayout titleBar) {
        this.root = root;
        this.modelListRv = modelListRv;
        this.pullLayout = pullLayout;
        this.searchEdit = searchEdit;
        this.searchImg = searchImg;
        this.searchView = searchView;
        this.titleBar = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
