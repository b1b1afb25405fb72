/*
 * Wraps one information row and binds its views once, when the holder is created, so rebinding a
 * recycled holder reuses the same ItemInformationListBinding instead of looking the views up
 * again.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.sketch3d.databinding.ItemInformationListBinding;

/**
 * Holder of one information row (item_information_list).
 */
public final class InformationViewHolder extends RecyclerView.ViewHolder {
    public final ItemInformationListBinding binding;

    public InformationViewHolder(View view) {
        super(view);
        this.binding = ItemInformationListBinding.bind(view);
    }
}
