/*
 * Stand-in for androidx.core (served) NestedScrollView.OnScrollChangeListener in the form R8 left
 * it for appcompat's AlertController: the scroll offsets are pruned, only the scrolled view is
 * passed on.
 */
package androidx.core.widget;

public interface l_2 {
    void s(NestedScrollView view);
}
