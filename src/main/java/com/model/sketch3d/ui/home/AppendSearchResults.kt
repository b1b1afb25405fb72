package com.model.sketch3d.ui.home

import com.hjq.toast.Toaster
import com.model.sketch3d.data.ModelBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Shows the first page of results, appends later pages, or reports that no more data is available.
 */
internal fun SearchActivity.appendSearchResults(result: List<ModelBean>) {
    // A nonempty page 1 replaces the list.
    if (result.isNotEmpty() && page == 1) {
        adapter?.differ?.submitList(result)
        _binding.pullLayout.setEnableLoadMore(true)
    } else if (page > 1 && result.isNotEmpty()) {
        adapter?.let { modelAdapter ->
            val newList = ArrayList<ModelBean>()
            newList.addAll(modelAdapter.differ.currentList)
            newList.addAll(result)
            modelAdapter.differ.submitList(newList)
        }
    } else {
        // An empty page 1 (a new word with no hits) still replaces the old results.
        if (page == 1) adapter?.differ?.submitList(result)
        _binding.pullLayout.setEnableLoadMore(false)
        Toaster.show("没有更多数据了~")
    }
}
