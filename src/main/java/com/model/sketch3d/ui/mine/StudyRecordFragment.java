/*
 * Shows a paged, pull-to-refresh list of one kind of collected item, filled by a
 * CollectInformationAdapter. The kind comes from the dataType argument, read in onViewCreated with
 * 2 as the default. onCreateView keeps the CollectRefreshBinding. onViewCreated wires the adapter,
 * spacing and StudyRecordRefreshListener, then starts a load. loadData hands the fragment itself
 * to LoadCollectListCoroutineKt.loadCollectList on the IO dispatcher, and the binding is nulled in
 * onDestroyView.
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
import com.model.sketch3d.adapter.CollectInformationAdapter;
import com.model.sketch3d.ui.home.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import collect.CollectRefreshBinding;

public final class StudyRecordFragment extends Fragment {
    public static final int initialIndex = 0;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public CollectRefreshBinding binding;
    public CollectInformationAdapter adapter;
    /**
     * Page counter, 1 for a fresh load. StudyRecordRefreshListener raises it for load-more and
     * resets it on refresh.
     */
    public int page = 1;
    /**
     * Selects which data set to load; StudyRecordActivity passes 2 or 3.
     */
    public int dataType = 2;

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

        Bundle bundleExtra = getArguments();
        // Read before loadData runs below, so the first load already uses this type. Missing
        // arguments and a missing key both give 2.
        this.dataType = bundleExtra != null ? bundleExtra.getInt("dataType", 2) : 2;

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        // The adapter is built with the host activity as its context.
        CollectInformationAdapter collectInformationAdapter = new CollectInformationAdapter(activity);
        this.adapter = collectInformationAdapter;

        CollectRefreshBinding collectRefreshBinding = this.binding;
        RecyclerView recyclerView = null;
        if (collectRefreshBinding != null) {
            recyclerView = (RecyclerView) collectRefreshBinding.recyclerView;
        } else {
            recyclerView = null;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(collectInformationAdapter);
        }

        CollectRefreshBinding collectRefreshBinding2 = this.binding;
        if (collectRefreshBinding2 != null && collectRefreshBinding2.recyclerView != null) {
            ((RecyclerView) collectRefreshBinding2.recyclerView).addItemDecoration(new SpacingItemDecoration(this));
        }

        CollectRefreshBinding collectRefreshBinding3 = this.binding;
        if (collectRefreshBinding3 != null && collectRefreshBinding3.refreshLayout != null) {
            collectRefreshBinding3.refreshLayout.setOnRefreshListener(new StudyRecordRefreshListener(this));
        }

        if (collectRefreshBinding3 != null && collectRefreshBinding3.refreshLayout != null) {
            // Two listener instances are registered, and each holds only this fragment.
            collectRefreshBinding3.refreshLayout.setOnLoadMoreListener(new StudyRecordRefreshListener(this));
        }

        // The first load shows the wait dialog because page is 1.
        loadData();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // After this, anything still running in the fragment's lifecycle scope sees a null
        // binding.
        this.binding = null;
    }

    public final void loadData() {
        if (this.page == 1) {
            WaitDialog.show("数据加载中...");
        }

        // The job is not stored. loadCollectList receives this fragment, whose page, dataType,
        // adapter and binding are public fields.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadCollectListCoroutineKt.loadCollectList(this, continuation));
    }
}
