/*
 * Sets the bitmap on the image view; null clears the image.
 */
package com.model.sketch3d.ui.model

import android.graphics.Bitmap

internal fun showBitmapTask(activity: ModelExhibitionActivity, bitmap: Bitmap?) {
    activity._binding.imageView.setImageBitmap(bitmap)
}
