/*
 * Stand-in for material's (served) StateListAnimator animation listener, as R8 merged it (kind 6):
 * when an animator ends, it stops being the owner's running animator (the helper's context slot).
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.permission.PermissionRequestHelper;

public final class d_2 extends AnimatorListenerAdapter {
    private final Object owner;

    public d_2(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        PermissionRequestHelper helper = (PermissionRequestHelper) owner;
        if (helper.context == animator) {
            helper.context = null;
        }
    }
}
