package com.model.sketch3d.ui.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.SyncEvent

/**
 * Switches to the main thread so ModelSyncStep runs on the UI thread.
 */
private suspend fun ModelExhibitionActivity.collectModelSyncFlow(
    flow: SyncEvent,
) = withContext(Dispatchers.Main){
    ModelSyncStep(flow)
}
