/*
 * Connects a MineListFragment's SmartRefreshLayout to its paging. Load-more advances the
 * fragment's page counter and reloads. Refresh resets the counter to 1, reloads and turns
 * load-more back on. One class serves both callbacks and works only through the fragment's public
 * page, binding and loadData.
 */
package com.model.sketch3d.ui.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

import collect.CollectRefreshBinding;

public final class MineListRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MineListFragment fragment;

    public MineListRefreshListener(MineListFragment mineListFragment) {
        this.fragment = mineListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int defaultValue = MineListFragment.DEFAULT_VALUE;
        MineListFragment mineListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mineListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // page is raised before loadData reads it; for example, 2 becomes 3, so the next page is
        // requested.
        mineListFragment.page++;
        mineListFragment.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int defaultValue = MineListFragment.DEFAULT_VALUE;
        MineListFragment mineListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mineListFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Reset to 1 before loading, so loadData treats this as a fresh load.
        mineListFragment.page = 1;
        mineListFragment.loadData();
        CollectRefreshBinding collectRefreshBinding = mineListFragment.binding;
        // Throws if the fragment's binding is null, so this callback expects the fragment's view
        // to still exist.
        Intrinsics.checkNotNull(collectRefreshBinding);
        // Load-more is turned on again on every refresh, so paging can resume from page 2 after
        // the reset.
        collectRefreshBinding.refreshLayout.setEnableLoadMore(true);
    }
}
