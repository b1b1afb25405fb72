package com.model.sketch3d.ui.mine

import com.hjq.toast.Toaster
import com.model.sketch3d.data.CollectBean

/**
 * 第一页替换列表，后续页追加；没有数据时提示没有更多
 */
class AppendCollectPageCoroutine(
    private val fragment: StudyRecordFragment,
    private val result: List<CollectBean>
) {
    suspend operator fun invoke() {
        // Page 1 replaces the list, and later pages append.
        if (result.isNotEmpty() && fragment.page == 1) {
            fragment.adapter?.let { it.differ.submitList(result) }
        } else if (fragment.page > 1 && result.isNotEmpty()) {
            fragment.adapter?.appendItems(result)
        } else {
            // Reached for an empty result on any page, and for any page below 1. It disables
            // load-more; an empty page 1 also clears the list.
            if (fragment.page == 1) fragment.adapter?.differ?.submitList(result)
            fragment.binding?.refreshLayout?.setEnableLoadMore(false)
            Toaster.show("没有更多数据了~")
        }
    }
}
