package databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of activity_search. The fields keep the letters its callers read:
 * b modelListRv, c pullLayout, d searchEdit, e searchImg, f searchView, g titleBar.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView b;
    public final SmartRefreshLayout c;
    public final AppCompatEditText d;
    public final AppCompatImageView e;
    public final LinearLayoutCompat f;
    public final TitleLayout g;

    public ActivitySearchBinding(ConstraintLayout root, RecyclerView modelListRv, SmartRefreshLayout pullLayout,
            AppCompatEditText searchEdit, AppCompatImageView searchImg, LinearLayoutCompat searchView,
            TitleLayout titleBar) {
        this.root = root;
        this.b = modelListRv;
        this.c = pullLayout;
        this.d = searchEdit;
        this.e = searchImg;
        this.f = searchView;
        this.g = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
