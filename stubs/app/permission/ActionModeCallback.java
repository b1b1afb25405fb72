/*
 * Stand-in for appcompat (served) androidx.appcompat.view.ActionMode.Callback in the form the copy
 * of SupportActionModeWrapper.CallbackWrapper in PermissionRequestHelper (kind 0) implements.
 */
package app.permission;

import android.view.MenuItem;

import menu.InternalMenu;

public interface ActionModeCallback {
    boolean onCreateActionMode(CompatActionMode mode, InternalMenu menu);

    boolean onPrepareActionMode(CompatActionMode mode, InternalMenu menu);

    boolean onActionItemClicked(CompatActionMode mode, MenuItem item);

    void onDestroyActionMode(CompatActionMode mode);
}
