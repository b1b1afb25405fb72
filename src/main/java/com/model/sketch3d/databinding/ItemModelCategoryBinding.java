/*
 * Holds a category row's root and its name text, stored as passed by the constructor. root is
 * public, and getRoot returns that same object typed as ConstraintLayout.
 */
package com.model.sketch3d.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_model_category: one category's name.
 */
public final class ItemModelCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView categoryNameTv;

    public ItemModelCategoryBinding(ConstraintLayout root, AppCompatTextView categoryNameTv) {
        this.root = root;
        this.categoryNameTv = categoryNameTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
