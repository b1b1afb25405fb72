/*
 * Drives paging for an IssueActivity from one pull-to-refresh layout. A refresh sets the
 * activity's page back to 1 and reloads, while a load-more moves the page forward and reloads.
 * Both callbacks change the activity's public page field directly and then call its loadData.
 */
package com.model.sketch3d.ui.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityModelListBinding;

public final class IssueRefreshListener implements OnLoadMoreListener, OnRefreshListener {

    public final IssueActivity activity;

    public IssueRefreshListener(IssueActivity issueActivity) {
        this.activity = issueActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        int defaultValue = IssueActivity.DEFAULT_VALUE;
        IssueActivity mIssueActivity = this.activity;
        // Kotlin null checks: either throws NullPointerException on a null activity or layout
        // before any state changes.
        Intrinsics.checkNotNullParameter(mIssueActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");

        // The increment happens before loadData is called, so any read of page inside that call
        // sees the next number, e.g. 1 becomes 2.
        mIssueActivity.page++;

        mIssueActivity.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        int defaultValue = IssueActivity.DEFAULT_VALUE;
        IssueActivity mIssueActivity = this.activity;
        Intrinsics.checkNotNullParameter(mIssueActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");

        mIssueActivity.page = 1;

        mIssueActivity.loadData();

        ActivityModelListBinding listBinding = mIssueActivity.binding;

        // Load-more is switched back on after every refresh. If the binding is null, the reload
        // has already been launched before the exception is thrown.
        if (listBinding != null) {
            listBinding.pullLayout.setEnableLoadMore(true);

            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("_binding");

        throw null;
    }
}
