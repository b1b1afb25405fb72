/*
 * A stateless single instance that accepts clicks and ignores the view.
 */
package com.model.sketch3d.ui.home

import android.view.View

internal object EmptyClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        // no-op
    }
}
