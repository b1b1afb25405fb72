/*
 * Stores the ItemBinding that ItemBinding.bind builds from the item view, for the adapter's bind
 * step.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.ItemBinding;

public final class GsonViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public GsonViewHolder(View view) {
        super(view);
        this.binding = ItemBinding.bind(view);
    }
}
