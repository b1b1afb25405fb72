/*
 * Shows collected entries as rows with a cover image and title, and opens
 * InformationDetailActivity for the entry's project on click. Lists reach the screen through
 * differ. appendItems grows the list by resubmitting the current items followed by the new ones,
 * so later pages are added without replacing what is already shown.
 */
package com.model.sketch3d.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.model.sketch3d.R
import com.model.sketch3d.data.CollectBean
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.information.InformationDetailActivity

class CollectInformationAdapter(activity: FragmentActivity) : RecyclerView.Adapter<CollectInformationViewHolder>() {


    private val context: Context = activity
    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    /**
     * onBindViewHolder casts each item to CollectBean, so every submitted item must be one or
     * binding throws ClassCastException.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback(3))


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectInformationViewHolder {
        return CollectInformationViewHolder(inflater.inflate(R.layout.item_information_list, parent, false))
    }

    override fun onBindViewHolder(holder: CollectInformationViewHolder, position: Int) {
        val collectBean = differ.currentList[position] as CollectBean
        // Only entries with a project fill the cover, title and click; other entries empty the row.
        if (collectBean.project!=null){
            with(holder.binding) {
                informationCoverImg.load(collectBean.project.cover)
                bannerTitle.text = collectBean.project.title
                informationItemView.onDebounceClick(click = {
                    InformationDetailActivity.start(context,collectBean.project.id,collectBean.project.title)
                })
            }
        } else with(holder.binding) {
            // A recycled row keeps nothing of the item it showed before.
            informationCoverImg.load(null); bannerTitle.text = ""; informationItemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

     /**
      * Copies currentList into a new ArrayList before adding, because AsyncListDiffer ignores a
      * submitList call whose list is the same instance it already holds. For example, 10 shown
      * plus 5 appended submits 15 items. An empty list still submits a fresh copy of the current
      * items.
      */
     fun appendItems(list: List<CollectBean>) {
        val newList = ArrayList<Any>()
        newList.addAll(differ.currentList)
        newList.addAll(list)
        differ.submitList(newList)
    }
}
