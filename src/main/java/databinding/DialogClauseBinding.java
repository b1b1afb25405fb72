/*
 * Wraps an already inflated clause dialog view. bind casts the root to LinearLayout and looks up
 * the consent text, the refuse text and the fl_web frame by id. No lookup is checked, so a missing
 * id leaves a null field. A root of another type throws a ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.R$id;

/**
 * View binding of dialog_clause.
 */
public final class DialogClauseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView consentClauseTv;
    public final FrameLayout flWeb;
    public final TextView refuseClauseTv;

    private DialogClauseBinding(LinearLayout rootView, TextView consentClauseTv, FrameLayout flWeb,
            TextView refuseClauseTv) {
        this.rootView = rootView;
        this.consentClauseTv = consentClauseTv;
        this.flWeb = flWeb;
        this.refuseClauseTv = refuseClauseTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogClauseBinding bind(View root) {
        return new DialogClauseBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R$id.consentClauseTv),
                ViewBindings.findChildViewById(root, R$id.fl_web),
                ViewBindings.findChildViewById(root, R$id.refuseClauseTv));
    }
}
