package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of a titled, refreshable list screen (activity_model_list); the constructor's last
 * argument is not read. recyclerView and refreshLayout are the names some callers read for
 * modelListRv and pullLayout.
 */
public final class ActivityModelListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView modelListRv;
    public final SmartRefreshLayout pullLayout;
    public final TitleLayout titleBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ActivityModelListBinding(ConstraintLayout root, RecyclerView modelListRv, SmartRefreshLayout pullLayout,
            TitleLayout titleBar, int kind) {
        this.root = root;
        this.modelListRv = modelListRv;
        this.pullLayout = pullLayout;
        this.titleBar = titleBar;
        this.recyclerView = modelListRv;
        this.refreshLayout = pullLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
