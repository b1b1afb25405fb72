/*
 * Diffs a mixed list of group titles and model cards for DiffUtil. Two items are the same when
 * both are group titles with equal IDs, or both are cards whose models have equal IDs. A title
 * never matches a card. Contents are unchanged only when the two items are equal by equals().
 */
package com.model.sketch3d.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.model.sketch3d.data.ModelListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ModelListDiffCallback extends DiffUtil.ItemCallback<ModelListItem> {
    @Override
    public boolean areContentsTheSame(ModelListItem old, ModelListItem aNew) {
        return Intrinsics.areEqual(old, aNew);
    }

    @Override
    public boolean areItemsTheSame(ModelListItem oldItem, ModelListItem newItem) {
        String str = null;
        String str2 = null;
        if ((oldItem instanceof ModelListItem.GroupTitle) &&
                (newItem instanceof ModelListItem.GroupTitle)) {
            String a = ((ModelListItem.GroupTitle) oldItem).getId();
            str2 = ((ModelListItem.GroupTitle) newItem).getId();
            str = a;
        } else if ((oldItem instanceof ModelListItem.ModelCard) &&
                (newItem instanceof ModelListItem.ModelCard)) {
            String a2 = ((ModelListItem.ModelCard) oldItem).getModel().getId();
            str2 = ((ModelListItem.ModelCard) newItem).getModel().getId();
            str = a2;
        } else {
            // Mixed kinds, such as a title replaced by a card at the same spot, are always treated
            // as distinct items.
            return false;
        }
        // Null-aware comparison: two null IDs count as the same item.
        return Intrinsics.areEqual(str, str2);
    }
}
