/*
 * Adds a fixed spacing, 5dp converted to pixels, around RecyclerView items. Each constructor
 * belongs to one screen and fixes a `variant`, except the HomeFragment constructor, where the
 * caller passes it. `getItemOffsets` switches on that variant. Variants 1 and 5 pad only left and
 * right, while 0, 2, 3, 4, 6 and every other value pad all four sides. The pixel size is computed
 * once per instance from the display density.
 */
package com.model.sketch3d.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.sketch3d.ui.information.InformationPageFragment;
import com.model.sketch3d.ui.mine.MineListFragment;
import com.model.sketch3d.ui.mine.ModelCollectFragment;
import com.model.sketch3d.ui.mine.StudyRecordFragment;
import com.model.sketch3d.ui.model.ModelListActivity;

import support.KotlinSupport;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Chooses which sides get spacing: 1 and 5 get left and right only, and every other value gets
     * all four sides.
     */
    public final int variant;
    /**
     * This is 5dp in pixels, truncated by the int cast; for example, density 2.625 gives 13.125,
     * stored as 13.
     */
    public final int spacing;

    /**
     * The HomeFragment chooses the variant here; requireContext means the fragment must already be
     * attached, or it throws.
     */
    public SpacingItemDecoration(HomeFragment fragment, int variant) {
        this.variant = variant;
        Context context = fragment.requireContext();
        // 5dp converted to pixels
        this.spacing = (int) TypedValue.applyDimension(1, 5.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Used by the search screen, where variant 2 pads all four sides.
     */
    public SpacingItemDecoration(SearchActivity activity) {
        this.variant = 2;
        this.spacing = (int) TypedValue.applyDimension(1, 5.0f, activity.getResources().getDisplayMetrics());
    }

    /**
     * Used by the information page, where variant 3 pads all four sides.
     */
    public SpacingItemDecoration(InformationPageFragment fragment) {
        this.variant = 3;
        Context context = fragment.requireContext();
        this.spacing = (int) TypedValue.applyDimension(1, 5.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Used by the collection list, where variant 4 pads all four sides.
     */
    public SpacingItemDecoration(ModelCollectFragment fragment) {
        this.variant = 4;
        Context context = fragment.requireContext();
        this.spacing = (int) TypedValue.applyDimension(1, 5.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Used by the mine list, where variant 5 pads only left and right.
     */
    public SpacingItemDecoration(MineListFragment fragment) {
        this.variant = 5;
        Context context = fragment.requireContext();
        this.spacing = (int) TypedValue.applyDimension(1, 5.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Used by the study record list, where variant 6 pads all four sides.
     */
    public SpacingItemDecoration(StudyRecordFragment fragment) {
        this.variant = 6;
        Context context = fragment.requireContext();
        this.spacing = (int) TypedValue.applyDimension(1, 5.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * Variant 7 has no case of its own and takes the default branch, padding all four sides.
     */
    public SpacingItemDecoration(ModelListActivity context) {
        this.variant = 7;
        KotlinSupport.checkNotNullParameter(context, "context");
        this.spacing = (int) TypedValue.applyDimension(1, 5.0f, context.getResources().getDisplayMetrics());
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        KotlinSupport.checkNotNullParameter(outRect, "outRect");
        KotlinSupport.checkNotNullParameter(view, "view");
        KotlinSupport.checkNotNullParameter(parent, "parent");
        KotlinSupport.checkNotNullParameter(state, "state");
        // The base implementation zeroes outRect first, so sides not set below stay at 0.
        super.getItemOffsets(outRect, view, parent, state);
        switch (this.variant) {
            case 0: {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                outRect.top = this.spacing;
                outRect.bottom = this.spacing;
                return;
            }
            // Top and bottom stay zero here, so vertically adjacent items touch.
            case 1: {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                return;
            }
            case 2: {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                outRect.top = this.spacing;
                outRect.bottom = this.spacing;
                return;
            }
            case 3: {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                outRect.top = this.spacing;
                outRect.bottom = this.spacing;
                return;
            }
            case 4: {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                outRect.top = this.spacing;
                outRect.bottom = this.spacing;
                return;
            }
            // Only this variant and variant 1 pad horizontally alone.
            case 5: {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                return;
            }
            case 6: {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                outRect.top = this.spacing;
                outRect.bottom = this.spacing;
                return;
            }
            // This branch is reached by variant 7 and by any value outside 0–6, such as one passed
            // by the HomeFragment constructor.
            default: {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                outRect.top = this.spacing;
                outRect.bottom = this.spacing;
                return;
            }
        }
    }
}
