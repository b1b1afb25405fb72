package p3;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listener that dismisses its dialog fragment; kind is the call site's number.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogFragment dialogFragment;
    public final int kind;

    public DismissClickListener(DialogFragment dialogFragment, int kind) {
        this.dialogFragment = dialogFragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialogFragment.dismiss();
    }
}
