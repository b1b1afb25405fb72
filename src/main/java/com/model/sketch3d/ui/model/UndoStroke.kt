/*
 * Click handler that undoes the newest brush stroke. It moves the last path into strokeHistory,
 * clears the buffer canvas and requests a redraw.
 */
package com.model.sketch3d.ui.model

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.model.sketch3d.widgets.PaintData

class UndoStroke(private val activity: ModelExhibitionActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.binding.paintBrushView.apply {
            // Does nothing when there are no paths.
            if (paths.size > 0) {
                val last: PaintData = paths.removeAt(paths.size - 1)
                strokeHistory.add(last)
                mBufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                invalidate()
            }
        }
    }
}
