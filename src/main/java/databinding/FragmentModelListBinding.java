package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of fragment_model_list, under the letters the model tab's code reads them by:
 * c categoryRv, d divider, e modelListRv, f model_title_tv, g rightContainer; h() is the root.
 */
public final class FragmentModelListBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView c;
    public final View d;
    public final RecyclerView e;
    public final AppCompatTextView f;
    public final SmartRefreshLayout g;

    public FragmentModelListBinding(ConstraintLayout rootView, RecyclerView categoryRv, View divider,
            RecyclerView modelListRv, AppCompatTextView modelTitleTv, SmartRefreshLayout rightContainer) {
        this.rootView = rootView;
        this.c = categoryRv;
        this.d = divider;
        this.e = modelListRv;
        this.f = modelTitleTv;
        this.g = rightContainer;
    }

    /** The model list (e), as Kotlin callers name it. */
    public RecyclerView getRecyclerView() {
        return e;
    }

    public ConstraintLayout h() {
        return rootView;
    }
}
