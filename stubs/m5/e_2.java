/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served) OnPermissionCallback
 * under the name the code uses: a is onDenied (the denied permissions, and whether the user chose
 * not to be asked again), b is onGranted (the granted permissions, and whether all were granted).
 */
package m5;

import java.util.ArrayList;

public interface e_2 {
    void a(ArrayList permissions, boolean doNotAskAgain);

    void b(ArrayList permissions, boolean allGranted);
}
