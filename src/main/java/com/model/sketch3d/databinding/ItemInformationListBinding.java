/*
 * Builds a binding for one information list item from an already inflated view. bind looks up the
 * cover and then the title by id, and only when both are found does it wrap them with the root.
 * The constructor is private, so bind is the only way to create one.
 */
package com.model.sketch3d.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.R$id;

/**
 * View binding of item_information_list: the root (informationItemView), the cover and the title
 * (informationTitleTv, read as bannerTitle).
 */
public final class ItemInformationListBinding implements ViewBinding {
    public final ConstraintLayout informationItemView;
    public final ImageFilterView informationCoverImg;
    public final AppCompatTextView bannerTitle;

    private ItemInformationListBinding(ConstraintLayout informationItemView, ImageFilterView informationCoverImg,
            AppCompatTextView bannerTitle) {
        this.informationItemView = informationItemView;
        this.informationCoverImg = informationCoverImg;
        this.bannerTitle = bannerTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return informationItemView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout that holds both children, otherwise the
     * cast throws ClassCastException.
     */
    public static ItemInformationListBinding bind(View rootView) {
        // id is reused to record which lookup failed. It still holds informationCoverImg if the
        // cover is missing, and holds informationTitleTv if only the title is missing.
        int id = R$id.informationCoverImg;
        ImageFilterView informationCoverImg = ViewBindings.findChildViewById(rootView, id);
        if (informationCoverImg != null) {
            id = R$id.informationTitleTv;
            AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle != null) {
                return new ItemInformationListBinding((ConstraintLayout) rootView, informationCoverImg, bannerTitle);
            }
        }
        // Reached only when a lookup returned null. The message names the missing view's resource
        // name; for example, if the cover was found but the title was not, it names the title id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
