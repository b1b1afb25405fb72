/*
 * Takes a still snapshot of the camera preview, and CameraView delivers the picture asynchronously
 * through its listener.
 */
package com.model.sketch3d.ui.ar

import android.view.View

class ArPictureCaptureHandler(private val activity: ArCameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.binding.cameraView.takePictureSnapshot()
    }
}
