/*
 * Starts or stops a video recording of the camera preview on each tap. The activity's isRecording
 * flag chooses the branch, and the record icon and label color are swapped to match.
 */
package com.model.sketch3d.ui.ar

import android.view.View
import androidx.core.content.ContextCompat
import com.model.sketch3d.R
import java.io.File

class ArVideoToggleHandler(private val activity: ArCameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.isRecording) {
            activity.binding.cameraView.stopVideo()
            activity.isRecording = false
            activity.binding.ivRecord.setImageResource(R.drawable.ic_record)
            activity.binding.tvRecord.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.black_333333
                )
            )
        } else {
            // The millisecond timestamp gives each recording its own mp4 file in the external
            // cache directory.
            val fileName = "AR_Video_${System.currentTimeMillis()}"
            val videoFile = File(activity.externalCacheDir, "$fileName.mp4")
            activity.binding.cameraView.takeVideoSnapshot(videoFile)
            // The flag is set right after the start call so that the next tap takes the stop
            // branch.
            activity.isRecording = true
            activity.binding.ivRecord.setImageResource(R.drawable.ic_recording)
            activity.binding.tvRecord.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.red_f44336
                )
            )
        }
    }
}
