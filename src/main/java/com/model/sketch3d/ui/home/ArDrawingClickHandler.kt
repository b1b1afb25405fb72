/*
 * Usable as a (View) -> Unit listener; the held HomeFragment both supplies the context and starts
 * the activity.
 */
package com.model.sketch3d.ui.home

import android.content.Intent
import android.view.View
import com.model.sketch3d.ui.ar.ArDrawingActivity

/**
 * Opens the AR drawing screen.
 */
internal class ArDrawingClickHandler(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // requireActivity throws if the fragment is detached when the click arrives.
        fragment.startActivity(Intent(fragment.requireActivity(), ArDrawingActivity::class.java))
    }
}
