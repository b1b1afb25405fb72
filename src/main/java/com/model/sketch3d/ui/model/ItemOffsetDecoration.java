package com.model.sketch3d.ui.model;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j2_2;
import androidx.recyclerview.widget.q1_2;

/**
 * Leaves outRect untouched, so attached lists get no extra item spacing.
 */
public final class ItemOffsetDecoration extends q1_2 {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, j2_2 state) {
        p7.a_2.x(outRect, "outRect");
        p7.a_2.x(view, "view");
        p7.a_2.x(recyclerView, "parent");
        p7.a_2.x(state, "state");
    }
}
