/*
 * Scrolls the model grid to a group: the index picks an entry from the fragment's items, its id
 * maps through the adapter's groupCache to a position, and the grid jumps there with firstLoad
 * cleared for 300 ms.
 */
package com.model.sketch3d.ui.model

import androidx.recyclerview.widget.GridLayoutManager
import com.model.sketch3d.data.ModelBean

internal class ModelGroupScrollHandler(private val fragment: ModeListFragment) :
    (Int, ModelBean) -> Unit {
    override fun invoke(i: Int, groupName: ModelBean) {
        // An out-of-range index does nothing; with 3 items, i = 3 returns without scrolling.
        if (fragment.items.isNotEmpty() && i < fragment.items.size) {
            val position = fragment.items[i]
            // Falls back to position 0 when there is no adapter or the id has no cached entry.
            val targetPosition =
                fragment.modelAdapter?.groupCache?.get(position.id) ?: 0
            val layoutManager =
                fragment.binding?.recyclerView?.layoutManager as? GridLayoutManager

            fragment.firstLoad = false

            // 滚动到指定位置
            layoutManager?.scrollToPositionWithOffset(targetPosition, 0)
            fragment.binding?.recyclerView?.postDelayed({
                fragment.firstLoad = true
            }, 300)
        }
    }
}
