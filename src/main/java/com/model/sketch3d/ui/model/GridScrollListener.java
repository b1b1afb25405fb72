/*
 * Keeps the category list in step with the model grid as it scrolls. On each scroll event, but
 * only while the fragment's firstLoad flag is set, it finds the first visible grid position. It
 * walks the model adapter's current list up to that position to work out the group index there. It
 * then moves the category adapter's selection to that group and smooth-scrolls the category
 * RecyclerView to it. Adapters and binding are read from the fragment on every call, so a null one
 * only skips its own step.
 */
package com.model.sketch3d.ui.model;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.sketch3d.adapter.CategoryAdapter;
import com.model.sketch3d.adapter.ModelListAdapter;
import com.model.sketch3d.data.ModelListItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.model.sketch3d.databinding.FragmentModelListBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GridScrollListener extends RecyclerView.OnScrollListener {
    public final ModeListFragment fragment;
    public final GridLayoutManager layoutManager;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ModeListFragment fragment = this.fragment;
        if (!fragment.firstLoad) {
            return;
        }
        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // -1 means no item is visible, for example an empty list, so nothing is updated.
        if (findFirstVisibleItemPosition != -1) {
            // Work out which group the first visible item belongs to
            int currentGroup = 0;
            ModelListAdapter adapter = fragment.modelAdapter;
            if (adapter != null) {
                int index = 0;
                // The walk runs from index 0 to the first visible position inclusive, so the last
                // item read decides the group. A position past the list end stops at the end and
                // keeps the last item's group.
                if (findFirstVisibleItemPosition >= 0) {
                    currentGroup = 0;
                    while (true) {
                        AsyncListDiffer differ = adapter.getDiffer();
                        List currentList = differ.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        // An index outside the current list yields null, which ends the walk.
                        ModelListItem item = (index >= 0 && index <= CollectionsKt.getLastIndex(currentList)) ? (ModelListItem) currentList.get(index) : null;
                        if (item == null) {
                            break;
                        }
                        if (item instanceof ModelListItem.GroupTitle) {
                            // A title's group is the number of titles before it. With items
                            // [Title, Card, Card, Title, Card], the title at index 3 has one title
                            // before it and gets group 1.
                            List subList = differ.getCurrentList().subList(0, index);
                            if (subList instanceof Collection && subList.isEmpty()) {
                                currentGroup = 0;
                            } else {
                                Iterator it = subList.iterator();
                                currentGroup = 0;
                                while (it.hasNext()) {
                                    // The count is checked after each increment and throws if the
                                    // int wraps negative.
                                    if ((((ModelListItem) it.next()) instanceof ModelListItem.GroupTitle) && (currentGroup = currentGroup + 1) < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                        } else if (item instanceof ModelListItem.ModelCard) {
                            // Cards carry their group directly, so no counting is needed.
                            currentGroup = ((ModelListItem.ModelCard) item).getGroupPosition();
                        }
                        // Items that are neither titles nor cards keep the group of the item
                        // before them.
                        if (index == findFirstVisibleItemPosition) {
                            break;
                        }
                        index++;
                    }
                }
            }
            // Highlight that group in the category list and scroll it into view
            CategoryAdapter categoryAdapter = fragment.categoryAdapter;
            // The selection moves only to a different, in-range group. Both the old and new rows
            // are redrawn so the highlight moves.
            if (categoryAdapter != null && currentGroup != categoryAdapter.selectedIndex && currentGroup >= 0 && currentGroup < categoryAdapter.items.size()) {
                int previous = categoryAdapter.selectedIndex;
                categoryAdapter.selectedIndex = currentGroup;
                categoryAdapter.notifyItemChanged(previous);
                categoryAdapter.notifyItemChanged(categoryAdapter.selectedIndex);
            }
            FragmentModelListBinding binding = fragment.binding;
            if (binding != null) {
                RecyclerView recycler = binding.categoryRv;
                if (recycler != null) {
                    // This runs even when the selection did not change, and with group 0 when the
                    // model adapter is null.
                    recycler.smoothScrollToPosition(currentGroup);
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Scroll-state changes do nothing beyond the parameter check.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    public GridScrollListener(ModeListFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
