package com.model.sketch3d.ui.information

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InformationClickHandler(
    private val activity: InformationDetailActivity,
) : (View) -> Unit {


    /**
     * Collected items go through cancelCollect, others through collectRequest; both run on the IO
     * dispatcher, off the main thread.
     */
    override fun invoke(p1: View) {
        if (activity.collected) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                cancelCollect(activity)
            }
        } else {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.collectRequest()
            }
        }
    }
}
