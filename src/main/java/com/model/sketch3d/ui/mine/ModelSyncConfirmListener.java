package com.model.sketch3d.ui.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listbinding.CollectRefreshBinding;

/**
 * Both list callbacks for MineListFragment: a loads the next page, and d reloads from page 1.
 */
public final class ModelSyncConfirmListener implements b7.e_2, b7.d_2 {
    public final MineListFragment fragment;

    public ModelSyncConfirmListener(MineListFragment mineListFragment) {
        this.fragment = mineListFragment;
    }

    @Override
    public final void a(z6.d_2 refreshLayout) {
        int defaultValue = MineListFragment.DEFAULT_VALUE;
        MineListFragment mineListFragment = this.fragment;
        p7.a_2.x(mineListFragment, "this$0");
        p7.a_2.x(refreshLayout, "it");
        // page is advanced before loadData, so the request asks for the next page.
        mineListFragment.page++;
        mineListFragment.loadData();
    }

    @Override
    public final void d(SmartRefreshLayout smartRefreshLayout) {
        int defaultValue = MineListFragment.DEFAULT_VALUE;
        MineListFragment mineListFragment = this.fragment;
        p7.a_2.x(mineListFragment, "this$0");
        p7.a_2.x(smartRefreshLayout, "it");
        // This expects the fragment's view to still exist, because binding is read below without a
        // null check.
        mineListFragment.page = 1;
        mineListFragment.loadData();
        CollectRefreshBinding collectRefreshBinding = mineListFragment.binding;
        p7.a_2.u(collectRefreshBinding);
        ((SmartRefreshLayout) collectRefreshBinding.refreshLayout).x(true);
    }
}
