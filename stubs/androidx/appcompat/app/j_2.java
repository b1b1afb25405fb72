/*
 * Stand-in for appcompat (served) AlertController.manageScrollIndicators, which is private there:
 * each indicator shows while the content can still scroll its way.
 */
package androidx.appcompat.app;

import android.view.View;

public final class j_2 {
    public static void b(View content, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
