/*
 * Binds a group-title row by finding groupTitleTv inside the item view and storing it, with the
 * root cast to ConstraintLayout, in an ItemBinding. A missing groupTitleTv throws
 * NullPointerException carrying that ID's resource name.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.ItemBinding;

import com.model.sketch3d.R$id;

import androidx.viewbinding.ViewBindings;

public final class GroupTitleViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public GroupTitleViewHolder(View view) {
        super(view);
        int i = R$id.groupTitleTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            this.binding = new ItemBinding(3, appCompatTextView, (ConstraintLayout) view);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
