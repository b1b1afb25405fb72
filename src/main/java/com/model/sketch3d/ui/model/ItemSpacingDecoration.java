package com.model.sketch3d.ui.model;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.sketch3d.adapter.ModelAdapter;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ModeListFragment fragment;
    public final int spacingPx;

    public ItemSpacingDecoration(ModeListFragment fragment) {
        this.fragment = fragment;
        Context context = fragment.requireContext();
        p7.a_2.w(context, "requireContext(...)");
        // Converts 4 dp to pixels (unit 1 is COMPLEX_UNIT_DIP). At density 2.0 this gives 8 px,
        // and the cast truncates any fraction.
        this.spacingPx = (int) TypedValue.applyDimension(1, 4.0f, context.getResources().getDisplayMetrics());
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        p7.a_2.x(outRect, "outRect");
        p7.a_2.x(view, "view");
        p7.a_2.x(parent, "parent");
        p7.a_2.x(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        ModelAdapter adapter = this.fragment.modelAdapter;
        Integer numValueOf = adapter != null ? Integer.valueOf(adapter.getItemViewType(childAdapterPosition)) : null;
        // Only items of view type 2 get horizontal spacing
        if (numValueOf != null && numValueOf.intValue() == 2) {
            int i = this.spacingPx / 2;
            outRect.right = i;
            outRect.left = i;
        }
    }
}
