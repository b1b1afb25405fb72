/*
 * Keeps the PermissionRequestHelper that bindItemViews builds from the item view, so the adapter
 * can reach this row's views.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionRequestHelper;

public final class ItemViewHolderB extends RecyclerView.ViewHolder {
    public final PermissionRequestHelper binding;

    public ItemViewHolderB(View view) {
        super(view);
        this.binding = PermissionRequestHelper.bindItemViews(view);
    }
}
