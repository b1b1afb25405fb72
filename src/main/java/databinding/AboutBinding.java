/*
 * Holds the about screen's root layout and its three text views. The caller passes all four in
 * ready-made, because nothing here inflates or looks views up. getRoot returns the layout given
 * first to the constructor.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_about (the views AboutActivity uses).
 */
public final class AboutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView aboutAgreementTv;
    public final AppCompatTextView aboutClauseTv;
    public final AppCompatTextView aboutVersionTv;

    public AboutBinding(ConstraintLayout rootView, AppCompatTextView aboutAgreementTv,
            AppCompatTextView aboutClauseTv, AppCompatTextView aboutVersionTv) {
        this.rootView = rootView;
        this.aboutAgreementTv = aboutAgreementTv;
        this.aboutClauseTv = aboutClauseTv;
        this.aboutVersionTv = aboutVersionTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
