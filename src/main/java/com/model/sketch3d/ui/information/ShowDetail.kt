/*
 * Fills the detail screen from an InformationBean: title, time, view count and collect state, then
 * content chosen by bean.type. It writes scId, collected, manikinId and infoType, which
 * collectRequest and addCoupon read later.
 */
package com.model.sketch3d.ui.information

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ui.PlayerView
import com.model.sketch3d.data.InformationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 显示详情
 */
internal fun InformationDetailActivity.showDetail(bean: InformationBean) {
    val timeDesc = "发布于 ${bean.createTime}"
    _binding.informationDetailTitleTv.text = bean.title
    _binding.informationDetailTimeTv.text = timeDesc
    // scId is only overwritten when isSc is 1, so otherwise any earlier value stays.
    if (bean.isSc == 1) {
        scId = bean.scId
        collected = true
    } else {
        collected = false
    }
    _binding.informationCollectCkb.isChecked = collected
    val view = "${bean.viewsNumber}人看过"
    _binding.informationDetailWatchNumTv.text = view
    manikinId = bean.manikinId
    // Type 1 sets infoType to 2 and type 2 sets it to 3. Type 3 keeps the existing infoType and
    // hides the collect box, and any other value loads no content.
    when (bean.type) {
        1 -> {
            infoType = 2
            loadContent(bean)
        }
        2 -> {
            infoType = 3
            _binding.videoPlayerView.visibility = View.VISIBLE
            // videoUrl wins over videoFile; with both empty the player view is shown but no player
            // is set up.
            if (!bean.videoUrl.isNullOrEmpty()) {
                initPlayer(bean.videoUrl!!)
            } else if (!bean.videoFile.isNullOrEmpty()) {
                initPlayer(bean.videoFile!!)
            }
        }
        3 -> {
            loadContent(bean)
            _binding.informationCollectCkb.visibility = View.GONE
        }
    }
    // Launched last because addCoupon reads the manikinId and infoType set above.
    lifecycleScope.launch(Dispatchers.IO) { addCoupon() }
}
