/*
 * Acts both as the home screen's pull-to-refresh listener and as a banner click listener. The
 * constructor's type chooses how banner data is read: 1 means image banners, and any other value
 * means information items. A refresh shows a wait dialog and reruns the fragment's
 * loadHomeSections on IO. It then notifies the adapters on the main thread, reading them from the
 * fragment at that moment, so adapters nulled by onDestroyView are skipped.
 */
package com.model.sketch3d.ui.home

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.ImgBannerBean
import com.model.sketch3d.data.InformationBean
import com.model.sketch3d.ui.WebViewActivity
import com.model.sketch3d.ui.information.InformationDetailActivity
import com.model.sketch3d.ui.model.ModelExhibitionActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.listener.OnBannerListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * type is fixed at construction, and HomeFragment passes 0 for its refresh listener.
 */
class HomeFragmentListener(private val fragment : HomeFragment, private val type : Int) : OnRefreshListener, OnBannerListener<Any?> {
    // type 为 1 时处理图片轮播点击，其余处理资讯轮播点击
    override fun OnBannerClick(data: Any?, position: Int) {
        when (type) {
            1 -> {
                // This cast throws if data is null or of another class. The other branch, by
                // contrast, returns early on null.
                data as ImgBannerBean
                // jumpUrl carries a web address for 2, a model id for 3 and an information id for
                // 4. Any other jumpType does nothing.
                when (data.jumpType) {
                    2 -> WebViewActivity.start(fragment.requireContext(), data.jumpUrl, data.title)
                    3 -> {
                        /*---模型展览---*/
                        val intent = Intent(fragment.context, ModelExhibitionActivity::class.java).apply {
                            putExtra("modelId", data.jumpUrl)
                            putExtra("modelTitle", data.title)
                        }
                        fragment.startActivity(intent)
                    }
                    4 -> InformationDetailActivity.start(fragment.requireContext(), data.jumpUrl, data.title)
                }
            }
            else -> {
                if (data == null) {
                    return
                }
                data as InformationBean
                InformationDetailActivity.start(fragment.requireContext(), data.id, data.title)
            }
        }
    }

    /**
     * The layout argument is not used here.
     */
    override fun onRefresh(layout: RefreshLayout) {
        WaitDialog.show("数据加载中...")
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.loadHomeSections()
            withContext(Dispatchers.Main) {
                WaitDialog.dismiss()
                fragment.modelAdapter?.notifyDataSetChanged()
                fragment.informationAdapter?.notifyDataSetChanged()
            }
        }
    }
}
