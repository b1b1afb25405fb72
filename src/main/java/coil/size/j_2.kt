package coil.size

import android.view.ViewTreeObserver

/**
 * Removing a listener from a dead ViewTreeObserver throws, so the captured observer is used only
 * while alive.
 */
class j_2(
    private val resolver: ViewSizeResolver<*>,
    private val viewTreeObserver: ViewTreeObserver,
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener,
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        } else {
            // The captured observer is dead, so remove the listener from the view's current one.
            resolver.view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }
}
