/*
 * Shows a paged, pull-to-refresh list filled by a CollectAdapter. onCreateView inflates and keeps
 * the CollectRefreshBinding. onViewCreated attaches the adapter and a SpacingItemDecoration,
 * registers ModelCollectRefreshListener for refresh and load-more, then starts a load. loadData
 * runs LoadCollectPageCoroutine on the IO dispatcher in the fragment's lifecycle scope. The
 * binding is cleared in onDestroyView, so anything that touches it afterwards has to null-check
 * it.
 */
package com.model.sketch3d.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.adapter.CollectAdapter;
import com.model.sketch3d.ui.home.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import collect.CollectRefreshBinding;

public final class ModelCollectFragment extends Fragment {
    public static final int initialIndex = 0;

    /**
     * Non-null only between onCreateView and onDestroyView. The refresh listener reaches the
     * refresh layout through it.
     */
    public CollectRefreshBinding binding;
    public CollectAdapter adapter;
    /**
     * Current page, starting at 1. ModelCollectRefreshListener raises it for load-more and resets
     * it to 1 on refresh.
     */
    public int page = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CollectRefreshBinding inflate = CollectRefreshBinding.inflate(inflater, viewGroup);

        this.binding = inflate;

        FrameLayout root = (FrameLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        // The adapter is built with the host activity as its context. requireActivity throws if
        // the fragment is not attached.
        CollectAdapter collectAdapter = new CollectAdapter(activity);
        this.adapter = collectAdapter;

        CollectRefreshBinding collectRefreshBinding = this.binding;
        RecyclerView recyclerView = null;
        if (collectRefreshBinding != null) {
            recyclerView = (RecyclerView) collectRefreshBinding.recyclerView;
        } else {
            recyclerView = null;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(collectAdapter);
        }

        CollectRefreshBinding collectRefreshBinding2 = this.binding;
        if (collectRefreshBinding2 != null && collectRefreshBinding2.recyclerView != null) {
            ((RecyclerView) collectRefreshBinding2.recyclerView).addItemDecoration(new SpacingItemDecoration(this));
        }

        CollectRefreshBinding collectRefreshBinding3 = this.binding;
        if (collectRefreshBinding3 != null && collectRefreshBinding3.refreshLayout != null) {
            // The same listener class serves both callbacks, as two instances that each hold only
            // this fragment.
            collectRefreshBinding3.refreshLayout.setOnRefreshListener(new ModelCollectRefreshListener(this));
        }

        if (collectRefreshBinding3 != null && collectRefreshBinding3.refreshLayout != null) {
            collectRefreshBinding3.refreshLayout.setOnLoadMoreListener(new ModelCollectRefreshListener(this));
        }

        // Starts a load once the adapter and listeners are in place.
        loadData();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding lets the views go. Anything that uses binding after this sees null.
        this.binding = null;
    }

    public final void loadData() {
        // Only page 1 shows the blocking wait dialog.
        if (this.page == 1) {
            WaitDialog.show("数据加载中...");
        }

        // The launched job is not stored. It runs in the fragment's lifecycle scope, which
        // outlives the view, so binding may already be null while it is still running.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadCollectPageCoroutine(this).invoke(continuation));
    }
}
