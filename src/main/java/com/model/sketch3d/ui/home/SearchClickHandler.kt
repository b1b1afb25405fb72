package com.model.sketch3d.ui.home

import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * Reads the trimmed search text and, when it is not empty, loads the first page of results.
 */
internal class SearchClickHandler(private val activity: SearchActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.keyword = activity._binding.searchEdit.text.toString().trim()
        // Whitespace-only input still overwrites keyword but loads nothing and keeps the current
        // page.
        if (activity.keyword.isNotEmpty()) {
            activity.page = 1
            activity.loadData()
        }
    }
}
