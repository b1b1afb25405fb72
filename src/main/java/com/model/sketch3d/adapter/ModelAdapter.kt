/*
 * Shows model entries with a cover, a title and a charge label, and routes a row click by login
 * state, manikinType and chargeType. Users who are not logged in go to LoginActivity. A
 * manikinType other than 1 opens ModelListActivity for the entry. manikinType 1 builds an intent
 * for ModelExhibitionActivity carrying the id, bizFile and title. Login and membership are read
 * from MembershipUtil at click time, not at bind time.
 */
package com.model.sketch3d.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.hjq.toast.Toaster
import com.model.sketch3d.R
import com.model.sketch3d.data.ModelBean
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.login.LoginActivity
import com.model.sketch3d.ui.mine.BuyVipActivity
import com.model.sketch3d.ui.model.ModelExhibitionActivity
import com.model.sketch3d.ui.model.ModelListActivity
import app.scene.MembershipUtil

class ModelAdapter(private val context: Context) : RecyclerView.Adapter<ModelViewHolder>() {


    private val inflater: LayoutInflater = LayoutInflater.from(context)

    val differ = AsyncListDiffer(this, ItemDiffCallback(6) as DiffUtil.ItemCallback<ModelBean>)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        return ModelViewHolder(inflater.inflate(R.layout.item_model_list, parent, false))
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val modelBean = differ.currentList[position] as ModelBean
        with(holder.binding) {
            modelImg.load(modelBean.cover)
            modelTitle.text = modelBean.title
            // chargeType 1: members only, otherwise free
            modelCharge.text = if (modelBean.chargeType == 1) {
                modelCharge.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_radius_bottom_10_red))
                "会员"
            } else {
                modelCharge.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_radius_bottom_10_blue))
                "免费"
            }
            modelItemView.onDebounceClick(click = {
                if (MembershipUtil.isLoggedIn()) {
                    if (modelBean.manikinType == 1) {
                        // The intent is built before the charge check. Only chargeType 1 with a
                        // VIP user, or chargeType 2, actually starts it.
                        val exhibitionIntent = Intent(context, ModelExhibitionActivity::class.java)
                        exhibitionIntent.putExtra("modelId", modelBean.id)
                        exhibitionIntent.putExtra("downLoadUrl", modelBean.bizFile)
                        exhibitionIntent.putExtra("modelTitle", modelBean.title)
                        // The when has no else branch, so a manikinType 1 entry whose chargeType
                        // is neither 1 nor 2 does nothing on click. For example, chargeType 1 with
                        // a non-VIP user shows the vip_overdue_hint toast and opens BuyVipActivity
                        // instead of the exhibition.
                        when (modelBean.chargeType) {
                            1 ->
                                if (MembershipUtil.isVip())
                                    context.startActivity(exhibitionIntent)
                                else {
                                    Toaster.show(context.getString(R.string.vip_overdue_hint))
                                    context.startActivity(Intent(context, BuyVipActivity::class.java))
                                }

                            2 -> context.startActivity(exhibitionIntent)
                        }
                    } else {
                        ModelListActivity.start(context, modelBean.id, modelBean.title)
                    }
                } else {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            })
        }
    }


    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
