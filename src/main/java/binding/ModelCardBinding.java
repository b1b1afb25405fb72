/*
 * Holds typed references to a model card's views and lets two lists read them under their own
 * names. bind finds the card container, cover, title and badge inside the given row, stopping at
 * the first one that is absent. The constructor copies the title and badge into the alias fields,
 * so each alias is the same view object as the field it mirrors. Unlike the other bindings, it
 * does not implement ViewBinding; modelItemView takes the place of a root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.R$id;

/**
 * View binding of a model card (item_model_card, item_model_list): the card, its cover, its title
 * and its charge badge.
 */
public final class ModelCardBinding {
    public final ConstraintLayout modelCardView;
    public final ImageFilterView modelImg;
    public final AppCompatTextView modelNameTv;
    public final AppCompatTextView modelTypeTv;
    /** modelNameTv and modelTypeTv under the names the model tab's list reads. */
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTag;
    /** The same views under the names the collection list reads; modelItemView is the bound item's root. */
    public final AppCompatTextView tvModelTitle;
    public final AppCompatTextView tvBadge;
    /**
     * Not final, because bind replaces the constructor's value with the inflated row.
     */
    public View modelItemView;

    public ModelCardBinding(ConstraintLayout modelCardView, ImageFilterView modelImg, AppCompatTextView modelNameTv,
            AppCompatTextView modelTypeTv) {
        this.modelCardView = modelCardView;
        this.modelImg = modelImg;
        this.modelNameTv = modelNameTv;
        this.modelTypeTv = modelTypeTv;
        this.tvTitle = modelNameTv;
        this.tvTag = modelTypeTv;
        this.tvModelTitle = modelNameTv;
        this.tvBadge = modelTypeTv;
        // When the binding is built directly, the card container serves as the item view by
        // default.
        this.modelItemView = modelCardView;
    }

    /**
     * Looks only below rootView, so rootView itself cannot be the one matched as modelCardView.
     * The id variable tracks the current lookup, so the exception names the first missing view.
     */
    public static ModelCardBinding bind(View rootView) {
        int id = R$id.modelCardView;
        ConstraintLayout modelCardView = ViewBindings.findChildViewById(rootView, id);
        if (modelCardView != null) {
            id = R$id.modelImg;
            ImageFilterView modelImg = ViewBindings.findChildViewById(rootView, id);
            if (modelImg != null) {
                id = R$id.modelNameTv;
                AppCompatTextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
                if (modelNameTv != null) {
                    id = R$id.modelTypeTv;
                    AppCompatTextView modelTypeTv = ViewBindings.findChildViewById(rootView, id);
                    if (modelTypeTv != null) {
                        ModelCardBinding binding = new ModelCardBinding(modelCardView, modelImg, modelNameTv, modelTypeTv);
                        // The row itself, not the inner card, becomes modelItemView, so that field
                        // covers the whole inflated item.
                        binding.modelItemView = rootView;
                        return binding;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
