/*
 * Shows the information list in a vertical banner with a zoom-out page transformer, an adapter
 * built with 0 and a listener given 2.
 */
package com.model.sketch3d.ui.home

import com.model.sketch3d.adapter.BannerAdapter2
import com.model.sketch3d.data.InformationBean
import com.youth.banner.Banner
import com.youth.banner.transformer.ZoomOutPageTransformer

//资讯banner数据更新
internal fun HomeFragment.InformationBannerSetup(list: List<InformationBean>) {
    // Nothing is set while binding or the banner is null.
    binding?.apply {
        //设置适配器
        homeSketchInformationBanner?.setAdapter(BannerAdapter2(0, list))
            ?.setOrientation(Banner.VERTICAL)
            ?.setPageTransformer(ZoomOutPageTransformer())
            ?.setOnBannerListener(HomeFragmentListener(this@InformationBannerSetup, 2))
    }
}
