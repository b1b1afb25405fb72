/*
 * Marks the detail as collected, ticks the checkbox, keeps the String reply as scId for later
 * EditCollect requests and shows a success tip.
 */
package com.model.sketch3d.ui.information

import android.widget.CheckBox
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 收藏成功，更新收藏状态
 */
internal fun InformationDetailActivity.collectSuccess(result: String) {
    collected = true
    _binding.informationCollectCkb.isChecked = true
    scId = result
    TipDialog.show("收藏成功!", WaitDialog.TYPE.SUCCESS)
}
