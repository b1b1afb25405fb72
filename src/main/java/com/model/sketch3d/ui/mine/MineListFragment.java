/*
 * Shows a paged list inside a fragment. The view is inflated through a binding, and an adapter and
 * a spacing decoration are attached to its RecyclerView. One refresh listener class handles both
 * pull-to-refresh and load-more. Paging state lives in the public page and dataType fields. The
 * view setup must run before loadData, because every later step dereferences the binding.
 * onDestroyView drops the binding and adapter, so they are valid only between onCreateView and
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

public final class MineListFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public CollectRefreshBinding binding;
    public CollectInformationAdapter adapter;
    /**
     * Which kind of data to list. It is read from the "dataType" argument in onViewCreated and
     * falls back to 1 when there are no arguments or no such key.
     */
    public int dataType = 1;
    /**
     * 1-based page number. Page 1 counts as a fresh load and shows the blocking wait dialog.
     */
    public int page = 1;

    public final void loadData() {
        if (this.page == 1) {
            WaitDialog.show("数据加载中...");
        }

        // Loading runs on the IO dispatcher in the fragment's lifecycle scope. Later pages load
        // without the wait dialog.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadInfoListCoroutineKt.loadInfoList(this, continuation));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        CollectRefreshBinding collectRefreshBinding = CollectRefreshBinding.inflate(inflater, parent);
        this.binding = collectRefreshBinding;

        FrameLayout root = (FrameLayout) collectRefreshBinding.root;

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        this.dataType = args != null ? args.getInt("dataType", 1) : 1;

        FragmentActivity activity = requireActivity();

        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        this.adapter = new CollectInformationAdapter(activity);

        CollectRefreshBinding binding = this.binding;

        // Each step re-reads the binding field and throws NullPointerException if it is null, so
        // this method depends on onCreateView having run first.
        Intrinsics.checkNotNull(binding);
        ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);

        binding = this.binding;

        Intrinsics.checkNotNull(binding);
        ((RecyclerView) binding.recyclerView).addItemDecoration(new SpacingItemDecoration(this));

        binding = this.binding;

        Intrinsics.checkNotNull(binding);
        // Two separate listener instances are registered, one for refresh and one for load-more.
        binding.refreshLayout.setOnRefreshListener(new MineListRefreshListener(this));

        binding = this.binding;

        Intrinsics.checkNotNull(binding);
        binding.refreshLayout.setOnLoadMoreListener(new MineListRefreshListener(this));

        // loadData runs with whatever page currently holds. On first creation that is 1, so the
        // wait dialog appears.
        this.loadData();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held. The page and dataType fields
        // survive and are reused if the view is recreated.
        this.binding = null;
        this.adapter = null;
    }
}
