package com.model.sketch3d.ui.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Switches to the main thread so ModelSyncStep runs on the UI thread.
 */
internal suspend fun ModelExhibitionActivity.collectModelSyncFlow(
    flow: Ref.FloatRef,
) = withContext(Dispatchers.Main){
    modelProgressCoroutine(this@collectModelSyncFlow, flow)
}
