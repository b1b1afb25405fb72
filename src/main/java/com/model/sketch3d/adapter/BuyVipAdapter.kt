/*
 * Renders a list of purchase options held in differ, one BuyVipChildren per row, with three text
 * fields cut from its value string and a highlighted background plus a visible selectGroup for the
 * selected entry. Row clicks are handed to a VipChildSelectClick built from this adapter and the
 * bound position.
 */
package com.model.sketch3d.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.model.sketch3d.R
import com.model.sketch3d.data.BuyVipChildren
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.mine.BuyVipActivity

class BuyVipAdapter(activity: BuyVipActivity) : RecyclerView.Adapter<BuyVipViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    /**
     * Callers submit lists through this public differ; getItemCount and onBindViewHolder both read
     * its currentList, so the size and the bound items come from the same list.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback(2) as androidx.recyclerview.widget.DiffUtil.ItemCallback<BuyVipChildren>)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyVipViewHolder {
        return BuyVipViewHolder(inflater.inflate(R.layout.item_buy_vip_list, parent, false))
    }


    override fun onBindViewHolder(holder: BuyVipViewHolder, position: Int) {
        val buyVipChildren = differ.currentList[position] as BuyVipChildren
        with(holder.binding) {
            yiText.text = buyVipChildren.customYi
            // value holds three comma-separated parts
            val split = buyVipChildren.value.split(",")
            // Parts past the third are ignored; with fewer than three, split[1] or split[2] throws
            // IndexOutOfBoundsException.
            text1.text = split[0]
            text2.text = split[1]
            text3.text = split[2]
            // Each branch sets selectGroup before yielding its drawable, so a recycled row's
            // marker and background both match the current item.
            bgView.setBackgroundResource(
                if (buyVipChildren.isSelect) {
                    selectGroup.visibility = View.VISIBLE
                    R.drawable.shape_radius_10_pink_on
                } else {
                    selectGroup.visibility = View.GONE
                    R.drawable.shape_radius_10_pink
                }
            )
            buyVipPriceItemView.onDebounceClick(click = VipChildSelectClick(this@BuyVipAdapter, position))
        }
    }


    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
