/*
 * Decides, via SmartUtil, whether a view can refresh or load more at a stored touch point; a
 * delegate, when set, takes over both decisions.
 */
package touch;

import android.graphics.PointF;
import android.view.View;

public final class TouchRegion {

    public PointF point;
    public boolean flag;

    public TouchRegion delegate;

    // Both checks are handed on to the delegate when one is set.
    public final boolean matchesWithFlag(View view) {
        // Recursion follows delegates to the last one in the chain, so only that region's point
        // and flag are used.
        TouchRegion touchRegion = this.delegate;
        if (touchRegion != null) {
            return touchRegion.matchesWithFlag(view);
        }
        return com.scwang.smart.refresh.layout.util.SmartUtil.canLoadMore(view, this.point, this.flag);
    }

    public final boolean matches(View view) {
        TouchRegion touchRegion = this.delegate;
        if (touchRegion != null) {
            return touchRegion.matches(view);
        }
        return com.scwang.smart.refresh.layout.util.SmartUtil.canRefresh(view, this.point);
    }
}
