/*
 * Fetches the category list with a form POST to ArGenType and rebuilds the activity's category
 * sections on the main thread. Both the success and failure paths dismiss WaitDialog and finish
 * the refresh layout, so a caller can show those before calling.
 */
package com.model.sketch3d.ui.ar

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.R
import com.model.sketch3d.adapter.ArDrawingCategoryAdapter
import com.model.sketch3d.data.ArCategoryBean
import com.model.sketch3d.ext.msg
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwaitResponse

/**
 * Only the await is wrapped by runCatching, and UI work switches to Dispatchers.Main, so callers
 * may run this off the main thread.
 */
suspend fun loadCategories(activity: ArDrawingActivity) {
    val request = RxHttp.postForm("ArGenType").toAwaitResponse<List<ArCategoryBean>>()
    runCatching {
        request.await()
    }.onSuccess { arList ->
        withContext(Dispatchers.Main) {
            WaitDialog.dismiss()
            activity.binding.refreshLayout.finishRefresh()
            // The items list keeps every fetched entry, including non-top-level ones, even though
            // only top-level entries get views.
            activity.items.clear()
            activity.items.addAll(arList)
            // Existing sections are cleared first, so a refresh does not stack duplicate sections.
            activity.binding.categoriesContainer.removeAllViews()
            activity.items.forEach {
                // For example, a list [A top-level, B not] yields one section, for A.
                if (!it.isTopLevel) return@forEach

                // The view is inflated with attachToRoot false and attached explicitly below.
                val view = activity.layoutInflater.inflate(
                    R.layout.item_ar_category_section,
                    activity.binding.categoriesContainer,
                    false
                )
                activity.binding.categoriesContainer.addView(view)
                // Resolve the section's child views the way its view binding does
                val rvCategoryItems = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCategoryItems)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rvCategoryItems))
                    )
                // A missing view throws inside onSuccess, so the onFailure branch does not handle
                // it.
                val tvCategoryTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvCategoryTitle)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvCategoryTitle))
                    )
                tvCategoryTitle.text = it.title
                val adapter = ArDrawingCategoryAdapter(activity)
                rvCategoryItems.adapter = adapter
                // When children is null, the section still shows its title with an empty list.
                it.children?.let { children ->
                    adapter.differ.submitList(children)
                }
            }
        }
    }.onFailure { e ->
        withContext(Dispatchers.Main) {
            WaitDialog.dismiss()
            activity.binding.refreshLayout.finishRefresh()
            TipDialog.show("加载失败: ${e.msg}", WaitDialog.TYPE.ERROR)
        }
    }
}
