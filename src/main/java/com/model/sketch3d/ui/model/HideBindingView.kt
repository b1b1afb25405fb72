/*
 * Click handler that hides the activity's overlay view by setting it to GONE.
 */
package com.model.sketch3d.ui.model

import android.view.View

class HideBindingView(val activity: ModelExhibitionActivity) : Function1<View, Unit> {

    override fun invoke(it: View) {
        activity.binding.overlayView.visibility =
            View.GONE
    }
}
