package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.InformationItemBinding;

/**
 * Holder for a collected or studied picture/video row (item_information_list).
 */
public final class CollectInformationViewHolder extends RecyclerView.ViewHolder {
    public final InformationItemBinding binding;

    public CollectInformationViewHolder(View view) {
        super(view);
        this.binding = InformationItemBinding.bind(view);
    }
}
