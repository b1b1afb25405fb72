package com.model.sketch3d.ui.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Switches to the main thread so showLoadProgress runs on the UI thread.
 */
internal suspend fun ModelExhibitionActivity.showLoadProgressOnMain(
    progress: Ref.FloatRef,
) = withContext(Dispatchers.Main){
    showLoadProgress(this@showLoadProgressOnMain, progress)
}
