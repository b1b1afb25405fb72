package com.model.sketch3d.ui.home

import android.view.View
import app.scene.ViewStoreRegistry

/**
 * Asks the host to switch to the information tab.
 */
internal object SwitchToInformationTabClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        val liveData = ViewStoreRegistry.getInstance().getStore("switchTab")
        // Does nothing when no "switchTab" store is registered.
        liveData?.setValue(com.model.sketch3d.R.id.navigation_information)
    }
}
