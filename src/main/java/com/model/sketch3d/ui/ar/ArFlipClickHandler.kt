/*
 * Mirrors the overlay image horizontally, and negating scaleX again on the next tap restores it.
 */
package com.model.sketch3d.ui.ar

import android.view.View

class ArFlipClickHandler(private val activity: ArCameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.binding.gestureImageView.scaleX = -activity.binding.gestureImageView.scaleX
    }
}
