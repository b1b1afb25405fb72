/*
 * Submits the list to informationAdapter's differ, skipping it when either is null.
 */
package com.model.sketch3d.ui.home

import com.model.sketch3d.data.InformationBean

//资讯数据更新
internal fun HomeFragment.UpdateInformationList(list: List<InformationBean>) {
    informationAdapter?.differ?.submitList(list)
}
