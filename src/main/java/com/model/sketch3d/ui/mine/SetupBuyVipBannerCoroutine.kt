/*
 * Sets up the activity's banner: a BannerAdapter2 over the pay list, an orientation, a zoom-out
 * page transformer and a click listener.
 */
package com.model.sketch3d.ui.mine

import com.model.sketch3d.adapter.BannerAdapter2
import com.model.sketch3d.data.UserInfoBean
import com.youth.banner.transformer.ZoomOutPageTransformer

/**
 * 会员页轮播：设置 adapter、纵向方向、切换动画与点击监听
 */
class SetupBuyVipBannerCoroutine(
    private val activity: BuyVipActivity,
    private val result: List<UserInfoBean>
) {
    /**
     * Not suspending, unlike the other steps; it runs inside LoadBuyVipDataCoroutine's Main block.
     */
    operator fun invoke() {
        activity._binding.banner.setAdapter(BannerAdapter2(2, result))
            .setOrientation(1)
            .setPageTransformer(ZoomOutPageTransformer())
            .setOnBannerListener { _, _ -> }
    }
}
