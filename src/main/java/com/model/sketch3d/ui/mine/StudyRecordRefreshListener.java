/*
 * Paging callbacks for StudyRecordFragment. Load-more raises the fragment's page and reloads.
 * Refresh resets page to 1, reloads and re-enables load-more. The fragment's dataType is left
 * untouched, so both paths keep loading the same kind of record.
 */
package com.model.sketch3d.ui.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

import collect.CollectRefreshBinding;

public final class StudyRecordRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final StudyRecordFragment fragment;

    public StudyRecordRefreshListener(StudyRecordFragment studyRecordFragment) {
        this.fragment = studyRecordFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int initialIndex = StudyRecordFragment.initialIndex;
        StudyRecordFragment studyRecordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(studyRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // page is raised before loadData reads it; for example, 3 becomes 4.
        studyRecordFragment.page++;
        studyRecordFragment.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int initialIndex = StudyRecordFragment.initialIndex;
        StudyRecordFragment studyRecordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(studyRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Reset to 1, so the next load starts over and shows the wait dialog.
        studyRecordFragment.page = 1;
        studyRecordFragment.loadData();

        CollectRefreshBinding collectRefreshBinding = studyRecordFragment.binding;
        // If the view is gone the reload still starts, but there is no layout to update, so the
        // method returns without error.
        if (collectRefreshBinding == null || collectRefreshBinding.refreshLayout == null) {
            return;
        }

        // Load-more is re-enabled after each refresh so paging can continue from page 2.
        collectRefreshBinding.refreshLayout.setEnableLoadMore(true);
    }
}
