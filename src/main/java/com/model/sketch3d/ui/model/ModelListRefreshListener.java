/*
 * Pull-to-refresh and load-more callbacks for ModelListActivity. They page through its list by
 * editing its public page field and then calling loadData. A refresh goes back to page 1, which
 * also brings up the activity's wait dialog; a load-more moves one page forward without it.
 */
package com.model.sketch3d.ui.model;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import launcher.WebViewLauncher;

public final class ModelListRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final ModelListActivity activity;

    public ModelListRefreshListener(ModelListActivity modelListActivity) {
        this.activity = modelListActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        WebViewLauncher config = ModelListActivity.pageConfig;
        ModelListActivity mModelListActivity = this.activity;
        // Throws NullPointerException on a null activity or layout before page changes.
        Intrinsics.checkNotNullParameter(mModelListActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");


        // E.g. page 2 becomes 3, so loadData skips the wait dialog because page is no longer 1.
        ++mModelListActivity.page;

        mModelListActivity.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        WebViewLauncher config = ModelListActivity.pageConfig;
        ModelListActivity mModelListActivity = this.activity;
        Intrinsics.checkNotNullParameter(mModelListActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");

        mModelListActivity.page = 1;

        mModelListActivity.loadData();
    }
}
