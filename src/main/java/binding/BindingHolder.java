package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_main: root, container (the root again), the nav host and the
 * bottom bar (fourth); kind is the layout's number.
 */
public final class BindingHolder implements ViewBinding {
    public final View root;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public BindingHolder(View root, View second, View third, View fourth, int kind) {
        this.root = root;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
