/*
 * Stand-in for appcompat (served) SupportActionModeWrapper, whose wrapped mode is not public:
 * the framework ActionMode over an appcompat one; wrappedMode is the wrapped mode.
 */
package app.permission;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public final CompatActionMode wrappedMode;

    public ActionModeWrapper(Context context, CompatActionMode mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
