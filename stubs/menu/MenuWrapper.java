/*
 * Stand-in for appcompat (served) MenuWrapperICS: the framework Menu over a support menu.
 */
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, InternalMenu menu) {
        super(context, menu);
    }
}
