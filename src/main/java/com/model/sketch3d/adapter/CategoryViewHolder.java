/*
 * Binds a category row by taking the root view as the ConstraintLayout and looking up
 * categoryNameTv inside it, then storing both in an ItemModelCategoryBinding. If the text view is
 * missing, it throws a NullPointerException naming that resource ID. A layout without this ID
 * therefore fails when the holder is created, not later when it is bound.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.R$id;

import com.model.sketch3d.databinding.ItemModelCategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemModelCategoryBinding binding;

    public CategoryViewHolder(View view) {
        super(view);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R$id.categoryNameTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            this.binding = new ItemModelCategoryBinding(constraintLayout, appCompatTextView);
        } else {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
