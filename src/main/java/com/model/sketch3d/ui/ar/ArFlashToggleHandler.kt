/*
 * Toggles the camera torch on each tap and keeps the flash icon and label color in step with the
 * activity's isFlashOn flag.
 */
package com.model.sketch3d.ui.ar

import android.view.View
import androidx.core.content.ContextCompat
import com.model.sketch3d.R
import com.otaliastudios.cameraview.controls.Flash

class ArFlashToggleHandler(private val activity: ArCameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The flag is flipped first so the three updates below all read the new state, with red
        // marking on and the black color marking off.
        activity.isFlashOn = !activity.isFlashOn
        activity.binding.cameraView.setFlash(
            if (activity.isFlashOn) Flash.TORCH
            else Flash.OFF
        )
        activity.binding.ivFlash.setImageResource(
            if (activity.isFlashOn) R.drawable.ic_flash_on
            else R.drawable.ic_flash_off
        )
        activity.binding.tvFlash.setTextColor(
            ContextCompat.getColor(
                activity,
                if (activity.isFlashOn) R.color.red_f44336 else R.color.black_333333
            )
        )
    }
}
