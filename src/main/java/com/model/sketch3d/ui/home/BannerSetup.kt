/*
 * Dismisses the wait dialog, then gives the image banner an adapter over the list, a rectangle
 * indicator and a click listener.
 */
package com.model.sketch3d.ui.home

import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.adapter.BannerAdapter2
import com.model.sketch3d.data.ImgBannerBean
import com.youth.banner.indicator.RectangleIndicator

//图片banner数据更新
internal fun HomeFragment.BannerSetup(list: List<ImgBannerBean>) {
    WaitDialog.dismiss()
    // If binding or banner is null, the banner is left unchanged.
    binding?.apply {
        //设置适配器
        banner?.setAdapter(BannerAdapter2(1, list))
            ?.setIndicator(RectangleIndicator(requireContext()))
            ?.setOnBannerListener(HomeFragmentListener(this@BannerSetup, 1))
    }
}
