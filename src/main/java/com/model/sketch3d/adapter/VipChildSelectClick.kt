/*
 * Click handler that makes the item at position the only selected item of a BuyVipAdapter by
 * flipping isSelect flags in place.
 */
package com.model.sketch3d.adapter

import android.view.View

class VipChildSelectClick(
    private val adapter: BuyVipAdapter,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        var selPos = 0
        // The flags change inside the current list's items, so differ sees no new list, and
        // notifyItemChanged is what rebinds each changed row. For example, with row 2 selected, a
        // tap on row 0 notifies 2 and then 0.
        adapter.differ.currentList.forEach {
            if(it.isSelect){
                it.isSelect = false
                adapter.notifyItemChanged(selPos)
            }
            selPos++
        }

        val data = adapter.differ.currentList[position]

        data.isSelect = true
        adapter.notifyItemChanged(position)
    }
}
