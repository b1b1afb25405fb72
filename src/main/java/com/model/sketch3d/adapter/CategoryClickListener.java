/*
 * Click handler for one category item that moves the adapter's single selection to that item and
 * passes the new position and its ModelBean to the adapter's listener.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import com.model.sketch3d.data.ModelBean;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryViewHolder holder;
    public final ModelBean category;

    public CategoryClickListener(CategoryAdapter categoryAdapter, CategoryViewHolder categoryViewHolder, ModelBean modelBean) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
        this.category = modelBean;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        CategoryViewHolder holder = this.holder;
        ModelBean category = this.category;
        // Moves the selection to the clicked item, redraws both items and reports the choice
        int previousPosition = adapter.selectedIndex;
        // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is no longer bound,
        // and that value is then stored and reported.
        adapter.selectedIndex = holder.getBindingAdapterPosition();
        // Clicking the item that is already selected notifies the same position twice.
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.listener.invoke(adapter.selectedIndex, category);
    }
}
