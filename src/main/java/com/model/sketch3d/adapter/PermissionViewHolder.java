/*
 * Holds a permission item's view; like PermissionInfoViewHolder, it binds the view through
 * PermissionRequestHelper.bindInfoViews once at construction.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionRequestHelper;

public final class PermissionViewHolder extends RecyclerView.ViewHolder {
    public final PermissionRequestHelper binding;
    public PermissionViewHolder(View view) {
        super(view);
        this.binding = PermissionRequestHelper.bindInfoViews(view);
    }
}
