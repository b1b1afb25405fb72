/*
 * Inflates layout_data_list for a list page and returns its recycler view and its pull-to-refresh
 * container. inflate checks the list first and then the refresh layout, stopping at the first one
 * that is missing.
 */
package collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout_data_list: a refreshable list.
 */
public final class CollectRefreshBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    private CollectRefreshBinding(FrameLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static CollectRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies the layout params, while attachToRoot false leaves adding the root
        // to the caller.
        View rootView = inflater.inflate(R$layout.layout_data_list, parent, false);
        // The list's layout id is contentDataRv; the field renames it recyclerView.
        int id = R$id.contentDataRv;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R$id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                return new CollectRefreshBinding((FrameLayout) rootView, recyclerView, refreshLayout);
            }
        }
        // id still holds the id whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
