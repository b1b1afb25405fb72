/*
 * Dismisses the dialog fragment given at construction each time a view using this listener is
 * clicked.
 */
package com.model.sketch3d.widgets;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listener that dismisses its dialog fragment.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogFragment dialogFragment;

    public DismissClickListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        dialogFragment.dismiss();
    }
}
