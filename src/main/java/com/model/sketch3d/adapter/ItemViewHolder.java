/*
 * Wraps the item view in the PermissionRequestHelper returned by bindItemViews, which the adapter
 * reads as this row's binding.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionRequestHelper;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final PermissionRequestHelper binding;

    public ItemViewHolder(View view) {
        super(view);
        this.binding = PermissionRequestHelper.bindItemViews(view);
    }
}
