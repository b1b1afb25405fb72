/*
 * Turns pull-to-refresh and load-more gestures on an InformationPageFragment into page number
 * changes, each followed by a call to loadData.
 */
package com.model.sketch3d.ui.information;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import collect.CollectRefreshBinding;

public final class InformationRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final InformationPageFragment fragment;

    public InformationRefreshListener(InformationPageFragment fragment) {
        this.fragment = fragment;
    }

    // Load more: fetch the next page.
    @Override
    public final void onLoadMore(RefreshLayout it) {
        InformationPageFragment fragment = this.fragment;
        // The page advances before loading, so from page 1 the next request is page 2; nothing
        // here rolls it back if the load fails.
        fragment.page++;
        fragment.loadData();
    }

    // Refresh: start again from the first page.
    @Override
    public final void onRefresh(RefreshLayout it) {
        InformationPageFragment fragment = this.fragment;
        // Resetting to 1 makes loadData fetch the first page and show the wait dialog again.
        fragment.page = 1;
        fragment.loadData();
        CollectRefreshBinding binding;
        if ((binding = fragment.binding) != null) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) binding.refreshLayout;
            if (smartRefreshLayout != null) {
                // Load-more is switched back on after a refresh, so paging works again whatever
                // state it was left in.
                smartRefreshLayout.setEnableLoadMore(true);
            }
        }
    }
}
