package com.model.sketch3d.ext

import android.os.SystemClock
import android.view.View
import com.model.sketch3d.R

/**
 * Click listener that drops clicks coming within [interval] ms of the last one it ran. Callers
 * name the block action, block or click, or pass it as a trailing lambda.
 */
fun View.onDebounceClick(
    interval: Long = 500,
    action: ((View) -> Unit)? = null,
    block: ((View) -> Unit)? = null,
    click: ((View) -> Unit)? = null
) {
    val todo = action ?: block ?: click ?: return
    val debounce = getTag(R.id.click_debounce_action) as? DebounceAction
    if (debounce == null) {
        setTag(R.id.click_debounce_action, DebounceAction(this, todo))
    } else {
        debounce.block = todo
    }
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = getTag(R.id.click_timestamp) as? Long ?: 0L
        if (last == 0L || now - last >= interval) {
            setTag(R.id.click_timestamp, now)
            (getTag(R.id.click_debounce_action) as DebounceAction).run()
        }
    }
}
