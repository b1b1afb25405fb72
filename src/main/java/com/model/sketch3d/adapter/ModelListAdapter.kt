/*
 * Shows a mixed list of group headings and model cards; a tap on a card either opens a model for
 * viewing or opens a further model list. getItemViewType maps each item to 1 or 2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder by item
 * type, so the three must stay in step. Card taps check login first, then branch on manikinType
 * and, for viewable models, on chargeType.
 */
package com.model.sketch3d.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.hjq.toast.Toaster
import com.model.sketch3d.R
import com.model.sketch3d.data.ModelListItem
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.login.LoginActivity
import com.model.sketch3d.ui.mine.BuyVipActivity
import com.model.sketch3d.ui.model.ModelExhibitionActivity
import com.model.sketch3d.ui.model.ModelListActivity
import app.scene.MembershipUtil

class ModelListAdapter(activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = activity
    private val inflater = LayoutInflater.from(activity)
    /**
     * differ is the only source of rows; lists reach the screen through its submitList.
     */
    val differ = AsyncListDiffer(this, ModelListDiffCallback())

    val groupCache = mutableMapOf<String, Int>()

    override fun getItemCount() = differ.currentList.size

    /**
     * This when has no else branch, which the compiler accepts only because GroupTitle and
     * ModelCard cover every ModelListItem.
     */
    override fun getItemViewType(position: Int) = when (differ.currentList[position]) {
        is ModelListItem.GroupTitle -> 1
        is ModelListItem.ModelCard -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 gets a card holder, which matches the 2 returned for
        // ModelCard.
        return if (viewType == 1) {
            GroupTitleViewHolder(inflater.inflate(R.layout.item_model_group_title, parent, false))
        } else {
            ModelCardViewHolder(inflater.inflate(R.layout.item_model_card, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]
        when (item) {
            is ModelListItem.GroupTitle -> {
                (holder as GroupTitleViewHolder).binding.apply {
                    tvGroupTitle.text = item.title
                }
            }

            is ModelListItem.ModelCard -> {
                holder as ModelCardViewHolder
                val model = item.model
                holder.binding.modelImg.load(model.cover)
                holder.binding.tvTitle.text = model.title
                // Tag choice: chargeType 1 gives the red member tag, and anything else gives the
                // blue free tag.
                if(model.chargeType == 1) {
                    holder.binding.tvTag.background =
                        context.getDrawable(R.drawable.shape_radius_bottom_10_red)
                    holder.binding.tvTag.text = "会员"
                }else{
                    holder.binding.tvTag.background =
                        context.getDrawable(R.drawable.shape_radius_bottom_10_blue)
                    holder.binding.tvTag.text = "免费"
                }

                holder.itemView.onDebounceClick {
                    //登录后跳转
                    if(MembershipUtil.isLoggedIn()){
                        // A manikinType of 1 opens the exhibition screen with the model's id, file
                        // URL and title. Any other value opens ModelListActivity for that id and
                        // title instead.
                        if(model.manikinType==1) {
                            val intent = Intent(context, ModelExhibitionActivity::class.java)
                            intent.putExtra("modelId", model.id)
                            intent.putExtra("downLoadUrl", model.bizFile)
                            intent.putExtra("modelTitle", model.title)
                            // This when has no else, so only chargeType 1 and 2 start anything. A
                            // value of 1 needs VIP, or else shows the hint and sends the user to
                            // purchase; 2 opens at once. A card with chargeType 0 shows the free
                            // tag yet does nothing on tap.
                            when (model.chargeType) {
                                1 -> {
                                    if (!MembershipUtil.isVip()) {
                                        Toaster.show(context.getString(R.string.vip_overdue_hint))
                                        context.startActivity(
                                            Intent(
                                                context,
                                                BuyVipActivity::class.java
                                            )
                                        )
                                        return@onDebounceClick;
                                    }
                                    context.startActivity(intent)
                                }
                                2 ->
                                    context.startActivity(intent)
                            }
                        }else{
                            ModelListActivity.start(context, model.id, model.title)
                        }
                    }else{
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    }
                }
            }
        }
    }
}
