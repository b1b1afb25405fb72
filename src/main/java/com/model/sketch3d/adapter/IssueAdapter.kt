/*
 * Lists questions with a numbered label and a title, and shows each answer only while its
 * IssueBean is unfolded. A title click flips isUnfold on the stored item and rebinds just that
 * row, so the expand state lives on the bean itself.
 */
package com.model.sketch3d.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.model.sketch3d.R
import com.model.sketch3d.data.IssueBean
import com.model.sketch3d.ext.onDebounceClick

class IssueAdapter(context: Context) : RecyclerView.Adapter<IssueViewHolder>() {


    private val inflater: LayoutInflater = LayoutInflater.from(context)

    val differ = AsyncListDiffer(this, ItemDiffCallback(5) as androidx.recyclerview.widget.DiffUtil.ItemCallback<IssueBean>)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        return IssueViewHolder(
            inflater.inflate(R.layout.item_issue, parent, false)
        )
    }


    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val issueBean = differ.currentList[position] as IssueBean
        with(holder.binding) {
            // Numbers follow list position, not any field of the item: position 0 shows Q1 and
            // position 4 shows Q5.
            val nummberString = "Q${position + 1}"
            issueNumber.text = nummberString
            issueTitle.text = issueBean.title
            issueContent.text = issueBean.requestParam
            // When unfolded, the answer is shown and the arrow sits at 0°. When folded, the answer
            // is hidden with GONE, so it takes no space, and the arrow turns to 180°.
            issueArrow.rotation = if (issueBean.isUnfold) {
                issueContent.visibility = View.VISIBLE
                0f
            } else {
                issueContent.visibility = View.GONE
                180f
            }
            // toggles the answer's visibility
            issueTitleItemView.onDebounceClick(click = {
                (differ.currentList[position] as IssueBean).isUnfold = !issueBean.isUnfold
                notifyItemChanged(position)
            })
        }
    }


    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
