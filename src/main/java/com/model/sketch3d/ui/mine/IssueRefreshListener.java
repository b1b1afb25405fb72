package com.model.sketch3d.ui.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.ActivityModelListBinding;

/**
 * Drives paging for IssueActivity. Both callbacks change the shared page counter before loading.
 */
public final class IssueRefreshListener implements b7.e_2, b7.d_2 {

    public final IssueActivity activity;

    public IssueRefreshListener(IssueActivity issueActivity) {
        this.activity = issueActivity;
    }

    @Override
    public final void a(z6.d_2 layout) {
        int defaultValue = IssueActivity.DEFAULT_VALUE;
        IssueActivity mIssueActivity = this.activity;
        p7.a_2.x(mIssueActivity, "this$0");
        p7.a_2.x(layout, "it");

        // Load-more moves to the next page before fetching it.
        mIssueActivity.page++;

        mIssueActivity.loadData();
    }

    @Override
    public final void d(SmartRefreshLayout layout) {
        int defaultValue = IssueActivity.DEFAULT_VALUE;
        IssueActivity mIssueActivity = this.activity;
        p7.a_2.x(mIssueActivity, "this$0");
        p7.a_2.x(layout, "it");

        // Refresh restarts at page 1.
        mIssueActivity.page = 1;

        mIssueActivity.loadData();

        ActivityModelListBinding listBinding = mIssueActivity.binding;

        if (listBinding != null) {
            listBinding.pullLayout.x(true);

            return;
        }

        // loadData has already been launched by the time a missing binding throws.
        p7.a_2.C1("_binding");

        throw null;
    }
}
