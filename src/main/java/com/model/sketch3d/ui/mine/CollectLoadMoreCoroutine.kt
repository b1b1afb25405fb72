/*
 * Merges one page of collected items into the fragment's list. Page 1 replaces the list, later
 * pages append to it, and an empty page turns load-more off.
 */
package com.model.sketch3d.ui.mine

import com.hjq.toast.Toaster
import com.model.sketch3d.data.CollectBean
import kotlinx.coroutines.CoroutineScope

internal class CollectLoadMoreCoroutine(
    private val fragment: ModelCollectFragment,
    private val result: List<CollectBean>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val data = result
        if (data.isNotEmpty() && fragment.page == 1) {
            // If the adapter is null, the data is dropped silently.
            fragment.adapter?.also { adapter -> adapter.differ.submitList(data) }
        } else if (fragment.page > 1 && data.isNotEmpty()) {
            fragment.adapter?.also { adapter ->
                val newData = ArrayList<CollectBean>()
                val differ = adapter.differ
                // currentList is read-only, so a new list holding the old items followed by the
                // new ones is submitted; 20 shown plus 10 fetched gives 30.
                val currentList = differ.currentList
                newData.addAll(currentList)
                newData.addAll(data)
                differ.submitList(newData)
            }
        } else {
            // Any empty result, on page 1 as well as later pages, lands here; page 1 clears the list.
            if (fragment.page == 1) fragment.adapter?.differ?.submitList(data)
            fragment.binding?.refreshLayout?.setEnableLoadMore(false)
            Toaster.show("没有更多数据了~")
        }
    }
}
