/*
 * Binds a user's collected models into rows with an image and a title. A tap opens the model's
 * exhibition screen for a logged-in user, or the login screen otherwise. Rows come from differ's
 * current list and use one view type and one holder class. Entries whose project is null still
 * take a row, shown blank and without a click listener.
 */
package com.model.sketch3d.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.model.sketch3d.R
import com.model.sketch3d.data.CollectBean
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.login.LoginActivity
import com.model.sketch3d.ui.model.ModelExhibitionActivity
import app.scene.MembershipUtil

class CollectAdapter(activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = activity
    private val inflater = LayoutInflater.from(activity)
    /**
     * ItemDiffCallback is built with 3 and cast to a callback over CollectBean for this list.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback(3) as androidx.recyclerview.widget.DiffUtil.ItemCallback<CollectBean>)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(inflater.inflate(R.layout.item_model_list, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val bean = differ.currentList[position]
        // Entries without a project empty the row; the later bean.project reads rely on this
        // check.
        if(bean.project == null){
            // A recycled row keeps nothing of the item it showed before.
            holder.binding.apply { modelImg.load(null); tvModelTitle.text = ""; modelItemView.setOnClickListener(null) }
            return
        }
        holder.binding.apply {
            modelImg.load(bean.project.cover)
            tvModelTitle.text = bean.project.title

            // The badge is hidden on each row that has a project.
            tvBadge.visibility = View.GONE

            modelItemView.onDebounceClick {
                // Unlike the model grid, no membership check runs here and no download URL is
                // passed. The exhibition screen gets only the id and the title.
                if(MembershipUtil.isLoggedIn()) {
                    val intent = Intent(context, ModelExhibitionActivity::class.java)
                    intent.putExtra("modelId", bean.project.id)
                    intent.putExtra("modelTitle", bean.project.title)
                    context.startActivity(intent)
                }else{
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            }
        }
    }

}
