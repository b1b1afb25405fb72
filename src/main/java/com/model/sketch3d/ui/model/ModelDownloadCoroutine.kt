/*
 * Makes sure a models/<modelId>/<version> folder exists under the app's files directory, then
 * downloads pendingText to targetFilePath, sending progress fractions to the activity, routing
 * flow errors to syncErrorHandler and passing emitted values to ModelFileCollector.
 */
package com.model.sketch3d.ui.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun modelDownloadCoroutine(
    activity: ModelExhibitionActivity,
    version: String,
    targetFilePath: String,
    scope: CoroutineScope,
) {
    // 1. 构造文件
    val parent = File(activity.filesDir, "models/${activity.modelId}/$version")
    // For modelId 42 and version 3 this is filesDir/models/42/3; mkdirs also creates any missing
    // parent folders.
    if (!parent.exists()) {
        parent.mkdirs()
    }
    // 2. 下载文件
    RxHttp.get(activity.pendingText)
        .toDownloadFlow(targetFilePath)
        .onProgress { activity.showLoadProgressOnMain(Ref.FloatRef().apply { element = it.fraction }) }
        .catch { activity.syncErrorHandler(this, it) }
        .collect(ModelFileCollector(targetFilePath, parent, activity, scope))
}
