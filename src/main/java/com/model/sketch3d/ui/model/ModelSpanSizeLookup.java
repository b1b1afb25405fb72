/*
 * Tells the model grid of ModeListFragment how many of its three columns each item spans, based on
 * the item's view type from the fragment's current adapter.
 */
package com.model.sketch3d.ui.model;

import com.model.sketch3d.adapter.ModelListAdapter;

public final class ModelSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {

    public final ModeListFragment fragment;

    // Items of view type 1 take the whole row of three columns
    @Override
    public final int getSpanSize(int position) {
        ModelListAdapter modelAdapter = this.fragment.modelAdapter;

        Integer num;

        // With no adapter, e.g. after the fragment's view is destroyed, every position takes one
        // column.
        if (modelAdapter != null) {
            num = modelAdapter.getItemViewType(position);
        } else {
            num = null;
        }
        return num != null && num.intValue() == 1 ? 3 : 1;
    }

    public ModelSpanSizeLookup(ModeListFragment fragment) {
        this.fragment = fragment;
    }
}
