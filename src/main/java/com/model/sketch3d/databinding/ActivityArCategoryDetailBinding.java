/*
 * Holds typed references to a category detail screen: its title bar, the refresh layout around the
 * list, the list itself and the empty label. It is built only through its public constructor, so
 * whoever creates it passes in each view already found.
 */
package com.model.sketch3d.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of activity_ar_category_detail (a titled, refreshable list with an empty label).
 */
public final class ActivityArCategoryDetailBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout root;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final TitleLayout titleBar;
    public final AppCompatTextView tvEmpty;

    public ActivityArCategoryDetailBinding(ConstraintLayout root, SmartRefreshLayout refreshLayout,
                                           RecyclerView rvList, TitleLayout titleBar, AppCompatTextView tvEmpty) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
