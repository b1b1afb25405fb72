/*
 * Holds one model item's view and its ModelItemBinding, created once by ModelItemBinding.bind when
 * the holder is built.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ModelItemBinding;

public final class ModelViewHolder extends RecyclerView.ViewHolder {
    public final ModelItemBinding binding;

    public ModelViewHolder(View view) {
        super(view);
        this.binding = ModelItemBinding.bind(view);
    }
}
