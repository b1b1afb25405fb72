/*
 * Holds typed references to the drawing screen's views: the title bar, the refresh layout, a
 * container for category rows, the upload area and its VIP tag label. It is built only through its
 * public constructor, so the caller supplies every view already found.
 */
package com.model.sketch3d.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of activity_ar_drawing.
 */
public final class ActivityArDrawingBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which ViewBinding requires.
     */
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat categoriesContainer;
    public final SmartRefreshLayout refreshLayout;
    public final TitleLayout titleBar;
    public final AppCompatTextView tvUploadVipTag;
    public final LinearLayoutCompat uploadLayout;

    public ActivityArDrawingBinding(ConstraintLayout rootView, LinearLayoutCompat categoriesContainer,
            SmartRefreshLayout refreshLayout, TitleLayout titleBar, AppCompatTextView tvUploadVipTag,
            LinearLayoutCompat uploadLayout) {
        this.rootView = rootView;
        this.categoriesContainer = categoriesContainer;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvUploadVipTag = tvUploadVipTag;
        this.uploadLayout = uploadLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
