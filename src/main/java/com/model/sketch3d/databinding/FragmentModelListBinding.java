/*
 * Holds the model list screen's views, stored as passed by the constructor: two RecyclerViews, a
 * divider, a title text and a SmartRefreshLayout container. getRecyclerView and the public
 * modelListRv field give the same object, so either can be used.
 */
package com.model.sketch3d.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of fragment_model_list.
 */
public final class FragmentModelListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView categoryRv;
    public final View divider;
    public final RecyclerView modelListRv;
    public final AppCompatTextView modelTitleTv;
    /**
     * A SmartRefreshLayout, so refresh and load-more state is driven through this field.
     */
    public final SmartRefreshLayout rightContainer;

    public FragmentModelListBinding(ConstraintLayout rootView, RecyclerView categoryRv, View divider,
            RecyclerView modelListRv, AppCompatTextView modelTitleTv, SmartRefreshLayout rightContainer) {
        this.rootView = rootView;
        this.categoryRv = categoryRv;
        this.divider = divider;
        this.modelListRv = modelListRv;
        this.modelTitleTv = modelTitleTv;
        this.rightContainer = rightContainer;
    }

    /** The model list (modelListRv), as the Kotlin callers name it. */
    public RecyclerView getRecyclerView() {
        // Returns modelListRv, not categoryRv, even though both are RecyclerViews.
        return modelListRv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
