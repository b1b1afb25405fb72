/*
 * Finds the four views of a model list row and returns them typed, with the title and badge under
 * names of their own. bind walks a fixed list of ids in order and throws on the first id it cannot
 * resolve.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.R$id;

/**
 * The views of item_model_list: the card (modelItemView), its cover, and the title and charge
 * badge, which the layout names modelNameTv and modelTypeTv.
 */
public final class ModelItemBinding {
    public final View modelItemView;
    public final ImageView modelImg;
    public final TextView modelTitle;
    public final TextView modelCharge;

    private ModelItemBinding(View modelItemView, ImageView modelImg, TextView modelTitle, TextView modelCharge) {
        this.modelItemView = modelItemView;
        this.modelImg = modelImg;
        this.modelTitle = modelTitle;
        this.modelCharge = modelCharge;
    }

    public static ModelItemBinding bind(View root) {
        int[] ids = {R$id.modelItemView, R$id.modelImg, R$id.modelNameTv, R$id.modelTypeTv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The root is used when it carries the id itself, since findChildViewById searches
            // only its descendants; this lets a row whose root is modelItemView still bind.
            views[i] = root.getId() == ids[i] ? root : ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Array positions follow the ids array. The casts throw ClassCastException if a view is
        // not the expected widget type.
        return new ModelItemBinding(views[0], (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
    }
}
