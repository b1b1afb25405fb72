/*
 * Shows a dialog with a QR code image loaded from a URL and a phone number below it. The two
 * values are stored in the fragment arguments by the constructor, read into fields in onCreate,
 * and used in onCreateDialog. onCreateDialog binds the layout's child views by hand, sets up the
 * window, attaches the dismiss listener, starts an image load and sets the text. The fragment
 * lifecycle runs onCreate before onCreateDialog, so the fields are filled by the time they are
 * used.
 */
package com.model.sketch3d.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.R$style;

import com.model.sketch3d.databinding.DialogQrCodeBinding;

public final class QrCodeDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned only in onCreateDialog, so it stays null until the dialog is first built.
     */
    public Dialog _dialog;
    /**
     * Assigned only after all four child views are found, so a non-null binding always holds every
     * view.
     */
    public DialogQrCodeBinding _binding;
    /**
     * Read from the arguments; null if the key was never put there, since Bundle.getString returns
     * null for a missing key.
     */
    public String qrCodeUrl;
    public String phoneNumStr;

    /** The fragment manager's constructor when it brings the dialog back; onCreate reads both values. */
    public QrCodeDialogFragment() {
        super();
    }

    /** Both values go into the arguments, which the fragment manager keeps; onCreate reads them. */
    public QrCodeDialogFragment(String qrCodeUrl, String phoneNumStr) {
        super();
        Bundle arguments = new Bundle();
        arguments.putString("qrCodeUrl", qrCodeUrl);
        arguments.putString("phoneNumStr", phoneNumStr);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, as with the
        // no-argument constructor unless the fragment manager restores them.
        qrCodeUrl = requireArguments().getString("qrCodeUrl");
        phoneNumStr = requireArguments().getString("phoneNumStr");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // There is no parent because the dialog's window becomes the container through
        // setContentView below.
        View view = getLayoutInflater().inflate(R$layout.dialog_qr_code, null, false);
        // id always holds the last view looked up, so a failed lookup leaves it on that view; a
        // missing qrCodeImg, for example, falls through with id == R$id.qrCodeImg and the
        // exception names it.
        int id = R$id.contentLayout;
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = R$id.dismissBtn;
            AppCompatImageView dismissBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (dismissBtn != null) {
                id = R$id.qrCodeImg;
                AppCompatImageView qrCodeImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (qrCodeImg != null) {
                    id = R$id.qrPhoneTv;
                    AppCompatTextView qrPhoneTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (qrPhoneTv != null) {
                        _binding = new DialogQrCodeBinding((ConstraintLayout) view, contentLayout, dismissBtn,
                                qrCodeImg, qrPhoneTv);
                        _dialog = new Dialog(requireContext(), R$style.ThemeDialog);
                        // Window features must be requested before content is set, or the platform
                        // throws AndroidRuntimeException, so this stays above setContentView.
                        _dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        _dialog.setContentView(_binding.getRoot());
                        // Only touches outside the dialog are ignored; this call leaves the back
                        // key's cancel behaviour as it was.
                        _dialog.setCanceledOnTouchOutside(false);

                        Window window = _dialog.getWindow();
                        WindowManager.LayoutParams layoutParams;
                        if (window != null) {
                            layoutParams = window.getAttributes();
                        } else {
                            layoutParams = null;
                        }
                        if (layoutParams != null) {
                            layoutParams.gravity = Gravity.CENTER;
                        }
                        if (layoutParams != null) {
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        }
                        if (layoutParams != null) {
                            Context context = requireContext();
                            // 30dp is converted to pixels and truncated by the cast; at density
                            // 2.0 this gives 60px. Padding the decor view keeps a gap of that size
                            // on each side while the width matches the parent.
                            int margin = (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    30f,
                                    context.getResources().getDisplayMetrics());
                            window.getDecorView().setPadding(margin, 0, margin, 0);
                        }
                        if (window != null) {
                            // The window only takes the changed gravity and width once the
                            // attributes are passed back through this call.
                            window.setAttributes(layoutParams);
                        }

                        // The listener is given this fragment.
                        _binding.dismissBtn.setOnClickListener(new DismissClickListener(this));

                        AppCompatImageView qrImage = (AppCompatImageView) _binding.qrCodeImg;
                        ImageLoader imageLoader = Coil.imageLoader(qrImage.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(qrImage.getContext());
                        builder.data(qrCodeUrl);
                        builder.target(qrImage);
                        // The load runs asynchronously, so the dialog is returned before the image
                        // arrives, and the image is set on qrImage when it is ready.
                        imageLoader.enqueue(builder.build());

                        ((AppCompatTextView) _binding.qrPhoneTv).setText(phoneNumStr);
                        return _dialog;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
