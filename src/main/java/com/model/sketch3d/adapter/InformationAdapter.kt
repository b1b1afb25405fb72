/*
 * Shows information entries, each with a cover image loaded by coil and a title, and opens
 * InformationDetailActivity with the entry's id and title when a row is clicked. Lists are set
 * through differ, whose currentList supplies both the count and each bound item.
 */
package com.model.sketch3d.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.model.sketch3d.R
import com.model.sketch3d.data.InformationBean
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.information.InformationDetailActivity

class InformationAdapter(activity: FragmentActivity) : RecyclerView.Adapter<InformationViewHolder>() {


    private val context: Context = activity
    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    val differ = AsyncListDiffer(this, ItemDiffCallback(4) as DiffUtil.ItemCallback<InformationBean>)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationViewHolder {
        return InformationViewHolder(inflater.inflate(R.layout.item_information_list, parent, false))
    }

    override fun onBindViewHolder(holder: InformationViewHolder, position: Int) {
        // Every item in a submitted list must be an InformationBean, or this cast throws
        // ClassCastException.
        val informationBean = differ.currentList[position] as InformationBean
        with(holder.binding) {
            informationCoverImg.load(informationBean.cover)
            bannerTitle.text = informationBean.title
            // The click lambda captures this bind's informationBean, so a recycled row opens the
            // item it was last bound to.
            informationItemView.onDebounceClick(click = {
                InformationDetailActivity.start(context,informationBean.id,informationBean.title)
            })
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

}
