package i2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_qr_code; kind is the layout's number.
 */
public final class DialogQrCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView dismissBtn;
    public final AppCompatImageView qrCodeImg;
    public final AppCompatTextView qrPhoneTv;
    public final int kind;

    public DialogQrCodeBinding(ConstraintLayout rootView, LinearLayoutCompat contentLayout,
            AppCompatImageView dismissBtn, AppCompatImageView qrCodeImg, AppCompatTextView qrPhoneTv, int kind) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dismissBtn = dismissBtn;
        this.qrCodeImg = qrCodeImg;
        this.qrPhoneTv = qrPhoneTv;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
