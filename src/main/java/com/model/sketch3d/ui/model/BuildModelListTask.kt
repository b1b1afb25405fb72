/*
 * Flattens top-level models into a header plus cards for the model list, and copies the models
 * into the fragment's items and the category adapter. Header positions are cached by model id
 * before the list is submitted.
 */
package com.model.sketch3d.ui.model

import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.adapter.CategoryAdapter
import com.model.sketch3d.adapter.ModelListAdapter
import com.model.sketch3d.data.ModelBean
import com.model.sketch3d.data.ModelListItem

internal fun buildModelListTask(
    fragment: ModeListFragment,
    result: List<ModelBean>
) {
    WaitDialog.dismiss()
    val parents = fragment.items
    parents.clear()
    val listItems = ArrayList<ModelListItem>()
    // groupIndex is the model's position in result, and its own card and its children's cards
    // share it. Example: A with a bizFile and two children, then B with one child, gives header A
    // at 0, cards at 1–3, header B at 4 and a card at 5.
    for ((groupIndex, model) in result.withIndex()) {
        parents.add(model)
        val groupId = model.id
        val groupTitle = model.title
        listItems.add(
            ModelListItem.GroupTitle(
                groupId, groupTitle
            )
        )
        if (model.bizFile != null) {
            listItems.add(
                ModelListItem.ModelCard(
                    model, groupIndex
                )
            )
        }
        val childList = model.children
        if (childList != null) {
            for (child in childList) {
                listItems.add(
                    ModelListItem.ModelCard(
                        child, groupIndex
                    )
                )
            }
        }
    }
    val itemsAdapter: CategoryAdapter? = fragment.categoryAdapter
    if (itemsAdapter != null) {
        val list: MutableList<ModelBean> = itemsAdapter.items
        list.clear()
        list.addAll(parents)
        itemsAdapter.notifyDataSetChanged()
    }
    val modelAdapter: ModelListAdapter? = fragment.modelAdapter
    if (modelAdapter != null) {
        val cache: MutableMap<String, Int> = modelAdapter.groupCache
        cache.clear()
        // Remember the list position of each group header
        for ((listItemIndex, item) in listItems.withIndex()) {
            if (item is ModelListItem.GroupTitle) {
                // A repeated id keeps the later header's position.
                cache[item.id] = listItemIndex
            }
        }
        modelAdapter.differ.submitList(listItems)
    }
}
