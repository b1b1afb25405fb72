/*
 * Turns the overlay image 90 degrees back around its center on each tap.
 */
package com.model.sketch3d.ui.ar

import android.view.View

class ArRotateClickHandler(private val activity: ArCameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val state = activity.binding.gestureImageView.controller.state
        // Adding 360 keeps the result non-negative, so a rotation of 0 gives 270 and a rotation of
        // 90 gives 0.
        val newRotation = (state.rotation - 90.0f + 360.0f) % 360.0f
        state.rotateTo(
            newRotation,
            activity.binding.gestureImageView.width / 2.0f,
            activity.binding.gestureImageView.height / 2.0f
        )
        activity.binding.gestureImageView.controller.updateState()
    }
}
