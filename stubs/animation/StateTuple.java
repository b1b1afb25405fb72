/*
 * Stand-in for material (served) StateListAnimator.Tuple, package-private there: a state set and
 * the animator that runs when the view enters it.
 */
package animation;

import android.animation.ValueAnimator;

public final class StateTuple {
    public final int[] specs;
    public final ValueAnimator animator;

    public StateTuple(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
