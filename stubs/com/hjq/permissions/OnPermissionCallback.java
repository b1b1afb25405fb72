/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served) OnPermissionCallback:
 * onDenied gets the denied permissions and whether the user chose not to be asked again, onGranted
 * the granted permissions and whether all were granted. The lists are ArrayLists here, as the
 * app's callback declares them.
 */
package com.hjq.permissions;

import java.util.ArrayList;

public interface OnPermissionCallback {
    void onDenied(ArrayList permissions, boolean doNotAskAgain);

    void onGranted(ArrayList permissions, boolean allGranted);
}
