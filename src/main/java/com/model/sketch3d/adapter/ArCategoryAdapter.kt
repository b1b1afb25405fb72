/*
 * Shows AR categories as cards with a cover, a title and a member or free tag, and sends a tap to
 * the AR camera once the login and membership checks pass. Rows come only from differ's current
 * list, so callers change the grid by submitting a list to differ. Each click handler captures its
 * own entry at bind time rather than the position.
 */
package com.model.sketch3d.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.hjq.toast.Toaster
import com.model.sketch3d.R
import com.model.sketch3d.data.ArCategoryBean
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.ar.ArCameraActivity
import com.model.sketch3d.ui.mine.BuyVipActivity
import app.scene.MembershipUtil

class ArCategoryAdapter(private val activity: AppCompatActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * AsyncListDiffer diffs each submitted list off the main thread and then posts the row updates
     * to this adapter.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback(0) as DiffUtil.ItemCallback<ArCategoryBean>)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ar_category_card, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        val entry = differ.currentList[position]
        holder.binding.ivCover.load(entry.cover)
        holder.binding.tvTitle.text = entry.title
        // The tag follows chargeType alone: 1 gives the red member tag, and any other value, 0
        // included, gives the blue free tag. The tap gate below reads isVipContent instead.
        if(entry.chargeType == 1){
            holder.binding.tvTag.text = "会员"
            holder.binding.tvTag.background = activity.getDrawable(R.drawable.shape_radius_bottom_10_red)
        }else{
            holder.binding.tvTag.text = "免费"
            holder.binding.tvTag.background = activity.getDrawable(R.drawable.shape_radius_bottom_10_blue)
        }

        holder.itemView.onDebounceClick {
            // Login is checked first, so a logged-out user only sees a toast, even on VIP content.
            if(!MembershipUtil.isLoggedIn()){
                Toaster.show("请先登录")
                return@onDebounceClick
            }
            if(entry.isVipContent && !MembershipUtil.isVip()){
                Toaster.show(activity.getString(R.string.vip_overdue_hint))
                activity.startActivity(Intent(activity, BuyVipActivity::class.java))
                return@onDebounceClick;
            }
            val coverUrl= entry.cover
            ArCameraActivity.start(activity, coverUrl, entry.id.toString())
        }
    }

}
