/*
 * Hosts the image-cropping screen. It inflates the layout, binds its five required child views
 * into an ActivityClipImageBinding, sets the title prompt and gives the cancel and select buttons
 * each a ClipImageClickListener, with index 0 and 1. The binding field is shared with those
 * listeners, which reach the crop views through it, so it must be assigned before any click can
 * happen. On each resume the image Uri carried as the launching intent's data is handed to the
 * ClipViewLayout again.
 */
package com.model.sketch3d.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.databinding.ActivityClipImageBinding;
import com.model.sketch3d.widgets.ClipViewLayout;
import com.model.sketch3d.widgets.TitleLayout;

public final class ClipImageActivity extends AppCompatActivity {
    public static final int initialIndex = 0;

    /**
     * Set once in onCreate and read by ClipImageClickListener to reach the clip view and image
     * view. Every read here null-checks it and throws an uninitialized-property exception if
     * onCreate has not assigned it.
     */
    public ActivityClipImageBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R$layout.activity_clip_image, null, false);
        // id always holds the ID of the view being looked up. When a lookup returns null the
        // nested ifs fall through, and the final throw names exactly that view; for example, a
        // layout lacking clipViewLayout produces a message with that resource name.
        int id = R$id.clip_image_cancel;
        TextView cancelButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R$id.clip_image_Select;
            TextView selectButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (selectButton != null) {
                id = R$id.clipViewLayout;
                ClipViewLayout clipViewLayout = (ClipViewLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (clipViewLayout != null) {
                    id = R$id.titleBar;
                    TitleLayout titleLayout = (TitleLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (titleLayout != null) {
                        id = R$id.xx;
                        ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (contentLayout != null) {
                            // The binding is assigned inside the setContentView argument, so the
                            // root shown on screen and the root the binding holds are the same
                            // inflated ConstraintLayout.
                            setContentView((this.binding = new ActivityClipImageBinding((ConstraintLayout) view,
                                    cancelButton, selectButton, clipViewLayout, titleLayout, contentLayout)).getRoot());
                            ActivityClipImageBinding activityClipImageBinding = this.binding;
                            if (activityClipImageBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The title prompts the user to zoom or move the region to be cropped.
                            activityClipImageBinding.titleBar.setTitleText("缩放或移动要截取的范围");
                            ActivityClipImageBinding activityClipImageBinding2 = this.binding;
                            if (activityClipImageBinding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Index 0 makes the listener finish without setting a result, while
                            // index 1 below makes it crop, save and return the file.
                            activityClipImageBinding2.clipImageCancel.setOnClickListener(new ClipImageClickListener(this, 0));

                            ActivityClipImageBinding activityClipImageBinding3 = this.binding;
                            if (activityClipImageBinding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityClipImageBinding3.clipImageSelect.setOnClickListener(new ClipImageClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // This point is reached only when one of the nested lookups returned null, and id is the
        // last ID tried.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        ActivityClipImageBinding activityClipImageBinding = this.binding;
        if (activityClipImageBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // This runs on every resume, not only the first, so coming back from another screen hands
        // the intent's data Uri to the clip layout again.
        activityClipImageBinding.clipViewLayout.setImageSrc(getIntent().getData());
    }
}
