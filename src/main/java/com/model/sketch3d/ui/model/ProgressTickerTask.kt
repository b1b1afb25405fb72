/*
 * While autoRotate stays true, raises a progress value by 0.01 per tick and shows it on the main
 * dispatcher; a delayTime of zero or less skips the wait.
 */
package com.model.sketch3d.ui.model

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun progressTickerTask(activity: ModelExhibitionActivity, delayTime: Long) {
    val progress = Ref.FloatRef()
    while (activity.autoRotate) {
        if (delayTime > 0) {
            delay(delayTime)
        }
        // Growth stops once the value is above 0.99, so roughly 100 ticks reach about 1.0.
        if (progress.element <= 0.99) {
            progress.element += 0.01f
        }
        withContext(Dispatchers.Main) {
            showLoadProgress(activity, progress)
        }
    }
}
