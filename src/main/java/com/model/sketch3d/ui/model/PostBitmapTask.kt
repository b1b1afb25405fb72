/*
 * Lets a background coroutine show a bitmap by switching to the main dispatcher before the image
 * view is touched.
 */
package com.model.sketch3d.ui.model

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postBitmapTask(activity: ModelExhibitionActivity, bitmap: Bitmap) {
    withContext(Dispatchers.Main) {
        showBitmapTask(activity, bitmap)
    }
}
