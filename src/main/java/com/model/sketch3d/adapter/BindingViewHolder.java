/*
 * Holds a ModelCardBinding made from the item view, so an adapter can reach the card's child views
 * without looking them up again.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ModelCardBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ModelCardBinding binding;

    public BindingViewHolder(View view) {
        super(view);
        ModelCardBinding bind = ModelCardBinding.bind(view);
        this.binding = bind;
    }
}
