/*
 * Paging callbacks for ModelCollectFragment. Load-more raises the fragment's page and reloads.
 * Refresh resets page to 1, reloads and re-enables load-more. Both work only through the
 * fragment's public fields and loadData, so the fragment's page counter is the only state they
 * change.
 */
package com.model.sketch3d.ui.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

import collect.CollectRefreshBinding;

public final class ModelCollectRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ModelCollectFragment fragment;

    public ModelCollectRefreshListener(ModelCollectFragment modelCollectFragment) {
        this.fragment = modelCollectFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int initialIndex = ModelCollectFragment.initialIndex;
        ModelCollectFragment modelCollectFragment = this.fragment;
        Intrinsics.checkNotNullParameter(modelCollectFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // page is raised before loadData reads it; for example, page 1 becomes 2 for the second
        // load.
        modelCollectFragment.page++;
        modelCollectFragment.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int initialIndex = ModelCollectFragment.initialIndex;
        ModelCollectFragment modelCollectFragment = this.fragment;
        Intrinsics.checkNotNullParameter(modelCollectFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Back to 1, so loadData shows the wait dialog and starts over.
        modelCollectFragment.page = 1;
        modelCollectFragment.loadData();

        CollectRefreshBinding collectRefreshBinding = modelCollectFragment.binding;
        // When the view has been destroyed the reload still starts, but there is no layout to
        // re-enable, so the method returns quietly.
        if (collectRefreshBinding == null || collectRefreshBinding.refreshLayout == null) {
            return;
        }

        // Load-more is turned back on after a reset, so paging can continue from page 2.
        collectRefreshBinding.refreshLayout.setEnableLoadMore(true);
    }
}
