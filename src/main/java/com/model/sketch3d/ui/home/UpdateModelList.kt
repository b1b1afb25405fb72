/*
 * Submits the list to modelAdapter's differ, skipping it when either is null.
 */
package com.model.sketch3d.ui.home

import com.model.sketch3d.data.ModelBean

//模型数据更新
internal fun HomeFragment.UpdateModelList(list: List<ModelBean>) {
    modelAdapter?.differ?.submitList(list)
}
