/*
 * Holds a permission info item's view together with the object that
 * PermissionRequestHelper.bindInfoViews returns for it, created once per holder.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionRequestHelper;

public final class PermissionInfoViewHolder extends RecyclerView.ViewHolder {
    public final PermissionRequestHelper binding;

    public PermissionInfoViewHolder(View view) {
        super(view);
        this.binding = PermissionRequestHelper.bindInfoViews(view);
    }
}
