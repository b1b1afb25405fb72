/*
 * Lists AR drawing categories with the same card layout and tag rule as the AR category grid, but
 * a tap opens the category's detail screen. The constructor accepts only an ArDrawingActivity and
 * stores it as a plain AppCompatActivity for drawables, strings and starting screens. Rows come
 * from differ, and a logged-out tap opens the login screen rather than showing a toast.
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
import com.model.sketch3d.ui.ar.ArCategoryDetailActivity
import com.model.sketch3d.ui.ar.ArDrawingActivity
import com.model.sketch3d.ui.login.LoginActivity
import com.model.sketch3d.ui.mine.BuyVipActivity
import app.scene.MembershipUtil

class ArDrawingCategoryAdapter(activity: ArDrawingActivity) :
    RecyclerView.Adapter<ItemViewHolderB>() {
    private val activity: AppCompatActivity = activity
    /**
     * The same ItemDiffCallback class the other adapters use is built here with 1 and cast to a
     * callback over ArCategoryBean.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback(1) as DiffUtil.ItemCallback<ArCategoryBean>)
    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolderB {
        return ItemViewHolderB(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ar_category_card, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolderB, position: Int) {
        val entry = differ.currentList[position]
        holder.binding.ivCover.load(entry.cover)
        holder.binding.tvTitle.text = entry.title
        // A chargeType of 1 shows the red member tag; every other value shows the blue free tag.
        if(entry.chargeType == 1){
            holder.binding.tvTag.text = "会员"
            holder.binding.tvTag.background = activity.getDrawable(R.drawable.shape_radius_bottom_10_red)
        }else{
            holder.binding.tvTag.text = "免费"
            holder.binding.tvTag.background = activity.getDrawable(R.drawable.shape_radius_bottom_10_blue)
        }
        holder.itemView.onDebounceClick {
            if(MembershipUtil.isLoggedIn()) {
                // VIP content stops a non-VIP user with the expiry hint and the purchase screen,
                // and the detail screen does not open.
                if(entry.isVipContent && !MembershipUtil.isVip()){
                    Toaster.show(activity.getString(R.string.vip_overdue_hint))
                    activity.startActivity(Intent(activity, BuyVipActivity::class.java))
                    return@onDebounceClick;
                }

                val id = entry.id
                val intent = Intent(activity, ArCategoryDetailActivity::class.java)
                // The detail screen has to read these two extra keys, with the id stored under the
                // same type as entry.id.
                intent.putExtra("extra_category_id", id)
                intent.putExtra("extra_category_title", entry.title)
                activity.startActivity(intent)
            }else{
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

}
