package bindings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of activity_ar_category_detail (a titled, refreshable list with an empty label).
 */
public final class ListPageBinding {
    private final ConstraintLayout root;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final TitleLayout titleBar;
    public final AppCompatTextView tvEmpty;
    public final int kind;

    public ListPageBinding(ConstraintLayout root, SmartRefreshLayout refreshLayout, RecyclerView rvList,
                           TitleLayout titleBar, AppCompatTextView tvEmpty, int kind) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
