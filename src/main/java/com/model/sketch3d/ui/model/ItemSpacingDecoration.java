/*
 * Adds equal left and right offsets to grid items whose view type is 2, reading the type from the
 * fragment's model adapter. The spacing is 4 dp, converted to pixels once when the decoration is
 * built.
 */
package com.model.sketch3d.ui.model;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.sketch3d.adapter.ModelListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ModeListFragment fragment;
    public final int spacingPx;

    public ItemSpacingDecoration(ModeListFragment fragment) {
        this.fragment = fragment;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so at density 2.0 this gives 8 px. requireContext
        // throws if the fragment is not attached, so the decoration must be created while it is.
        this.spacingPx = (int) TypedValue.applyDimension(1, 4.0f, context.getResources().getDisplayMetrics());
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        ModelListAdapter adapter = this.fragment.modelAdapter;
        Integer numValueOf = adapter != null ? Integer.valueOf(adapter.getItemViewType(childAdapterPosition)) : null;
        // Only items of view type 2 get horizontal spacing
        if (numValueOf != null && numValueOf.intValue() == 2) {
            // Each side gets half the spacing, so 8 px becomes 4 px left and 4 px right and
            // neighbors sit 8 px apart; odd values round down.
            int i = this.spacingPx / 2;
            outRect.right = i;
            outRect.left = i;
        }
    }
}
