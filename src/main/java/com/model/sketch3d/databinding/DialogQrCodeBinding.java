/*
 * Groups the QR dialog's views into fields. The constructor stores the five references as passed,
 * without checking any of them for null, and getRoot returns the private root typed as a plain
 * View.
 */
package com.model.sketch3d.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_qr_code.
 */
public final class DialogQrCodeBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, so code outside reaches the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView dismissBtn;
    public final AppCompatImageView qrCodeImg;
    public final AppCompatTextView qrPhoneTv;

    public DialogQrCodeBinding(ConstraintLayout rootView, LinearLayoutCompat contentLayout,
            AppCompatImageView dismissBtn, AppCompatImageView qrCodeImg, AppCompatTextView qrPhoneTv) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dismissBtn = dismissBtn;
        this.qrCodeImg = qrCodeImg;
        this.qrPhoneTv = qrPhoneTv;
    }

    /**
     * Returns View, so a caller that needs the ConstraintLayout must cast.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
