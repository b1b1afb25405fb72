/*
 * Applies a fetched model to the exhibition screen: it sets the title, picks which of the two
 * views shows and blocks non-members from charged models. It then either loads a cached local copy
 * on an IO coroutine or starts a download. A download starts at once only on network type 1; on
 * any other network, or with none, a dialog asks before syncing the chosen version.
 */
package com.model.sketch3d.ui.model

import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.scene.MembershipUtil
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.data.ModelBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun openModelTask(activity: ModelExhibitionActivity, bean: ModelBean) {
    WaitDialog.dismiss()
    // An id of "0" stops here with an error tip, before any screen state changes.
    if (bean.id == "0") {
        TipDialog.show("模型未找到!", WaitDialog.TYPE.ERROR)
        return
    }
    activity.modelTitle = bean.title
    activity._binding.titleBar.setTitleText(bean.title)
    if (bean.isSc == 1) {
        activity._binding.normalView.visibility = View.GONE
        activity._binding.scView.visibility = View.VISIBLE
        activity.collectId = bean.scId
    } else {
        activity._binding.normalView.visibility = View.VISIBLE
        activity._binding.scView.visibility = View.GONE
    }
    // Charged models (chargeType 1) stop here for non-members, after the title and views are
    // already set.
    if (bean.chargeType == 1 && !MembershipUtil.isMember()) {
        TipDialog.show(
            "当前模型需要会员身份才能使用!",
            WaitDialog.TYPE.ERROR,
            5500L
        ).setDialogLifecycleCallback(WaitDialogDismissListener(activity))
        return
    }
    activity.pendingText = bean.bizFile
    activity.modelTitle = bean.title
    // No bizFile means there is nothing to load or download.
    if (activity.pendingText.length == 0) {
        return
    }
    // A missing version falls back to "v1", which serves both as the local folder name and as the
    // version to download.
    val version = bean.version ?: "v1"
    val file = File(activity.filesDir, "models/" + activity.modelId)
    // Reuse a local copy of this version when it holds more than one file; otherwise clear stale data
    if (file.exists()) {
        val entries = file.listFiles()
        if (!entries.isNullOrEmpty()) {
            var directory: File? = null
            for (candidate in entries) {
                if (candidate.name == version) {
                    directory = candidate
                    break
                }
            }
            if (directory != null) {
                val items = directory.listFiles()
                if (!items.isNullOrEmpty()) {
                    val modelDir = File(activity.filesDir, "models/" + activity.modelId + "/" + version)
                    // Only a version folder with two or more entries is loaded. Exactly one entry
                    // deletes the whole models/<modelId> tree, all versions included, and falls
                    // through to the download. An empty version folder is kept as it is.
                    if (items.size > 1) {
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            loadModelDirectory(activity, modelDir)
                        }
                        return
                    } else {
                        file.deleteRecursively()
                    }
                }
            } else {
                file.deleteRecursively()
            }
        }
    }
    val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    if (activeNetworkInfo != null && activeNetworkInfo.type == 1) {
        activity.downloadModel(version)
    } else {
        activity.autoRotate = false
        MessageDialog.show(
            "提示",
            "当前模型未同步，目前未连接WIFI是否进行同步？",
            "确定"
        ).setOkButton(
            VersionDialogClickListener(activity, version)
        )
    }
}
