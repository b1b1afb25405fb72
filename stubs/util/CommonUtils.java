/*
 * Stand-in for an R8 merge of viewbinding's ViewBindings.findChildViewById (served, handed on) and
 * XXPermissions' (not served) AndroidVersion checks.
 */
package util;

import android.os.Build;
import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class CommonUtils {
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
