package com.model.sketch3d.ui.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listbinding.CollectRefreshBinding;

/**
 * Both list callbacks for StudyRecordFragment: a loads the next page, and d reloads from page 1.
 */
public final class StudyRecordRefreshListener implements b7.e_2, b7.d_2 {
    public final StudyRecordFragment fragment;

    public StudyRecordRefreshListener(StudyRecordFragment studyRecordFragment) {
        this.fragment = studyRecordFragment;
    }

    @Override
    public final void a(z6.d_2 refreshLayout) {
        int initialIndex = StudyRecordFragment.initialIndex;
        StudyRecordFragment studyRecordFragment = this.fragment;
        p7.a_2.x(studyRecordFragment, "this$0");
        p7.a_2.x(refreshLayout, "it");
        // page is advanced before loadData, so the request asks for the next page.
        studyRecordFragment.page++;
        studyRecordFragment.loadData();
    }

    @Override
    public final void d(SmartRefreshLayout smartRefreshLayout) {
        int initialIndex = StudyRecordFragment.initialIndex;
        StudyRecordFragment studyRecordFragment = this.fragment;
        p7.a_2.x(studyRecordFragment, "this$0");
        p7.a_2.x(smartRefreshLayout, "it");
        // Resetting to 1 also makes loadData show the wait dialog again.
        studyRecordFragment.page = 1;
        studyRecordFragment.loadData();

        CollectRefreshBinding collectRefreshBinding = studyRecordFragment.binding;
        // binding is null after onDestroyView, so a late callback skips the layout call.
        if (collectRefreshBinding == null || collectRefreshBinding.refreshLayout == null) {
            return;
        }

        ((SmartRefreshLayout) collectRefreshBinding.refreshLayout).x(true);
    }
}
