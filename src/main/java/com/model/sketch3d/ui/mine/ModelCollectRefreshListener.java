package com.model.sketch3d.ui.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listbinding.CollectRefreshBinding;

/**
 * Both list callbacks for ModelCollectFragment: a loads the next page, and d reloads from page 1.
 */
public final class ModelCollectRefreshListener implements b7.e_2, b7.d_2 {
    public final ModelCollectFragment fragment;

    public ModelCollectRefreshListener(ModelCollectFragment modelCollectFragment) {
        this.fragment = modelCollectFragment;
    }

    @Override
    public final void a(z6.d_2 refreshLayout) {
        int initialIndex = ModelCollectFragment.initialIndex;
        ModelCollectFragment modelCollectFragment = this.fragment;
        p7.a_2.x(modelCollectFragment, "this$0");
        p7.a_2.x(refreshLayout, "it");
        // page is advanced before loadData, so the request asks for the next page.
        modelCollectFragment.page++;
        modelCollectFragment.loadData();
    }

    @Override
    public final void d(SmartRefreshLayout smartRefreshLayout) {
        int initialIndex = ModelCollectFragment.initialIndex;
        ModelCollectFragment modelCollectFragment = this.fragment;
        p7.a_2.x(modelCollectFragment, "this$0");
        p7.a_2.x(smartRefreshLayout, "it");
        // Resetting to 1 also makes loadData show the wait dialog again.
        modelCollectFragment.page = 1;
        modelCollectFragment.loadData();

        CollectRefreshBinding collectRefreshBinding = modelCollectFragment.binding;
        // binding is null once the fragment's view is destroyed, so a late callback skips the
        // layout call.
        if (collectRefreshBinding == null || collectRefreshBinding.refreshLayout == null) {
            return;
        }

        ((SmartRefreshLayout) collectRefreshBinding.refreshLayout).x(true);
    }
}
