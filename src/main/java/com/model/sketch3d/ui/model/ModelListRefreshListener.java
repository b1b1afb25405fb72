package com.model.sketch3d.ui.model;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import launcher.WebViewLauncher;

/**
 * Drives paging for ModelListActivity.
 */
public final class ModelListRefreshListener implements b7.e_2, b7.d_2 {

    public final ModelListActivity activity;

    public ModelListRefreshListener(ModelListActivity modelListActivity) {
        this.activity = modelListActivity;
    }

    @Override
    public final void a(z6.d_2 layout) {
        WebViewLauncher config = ModelListActivity.pageConfig;
        ModelListActivity mModelListActivity = this.activity;
        p7.a_2.x(mModelListActivity, "this$0");
        p7.a_2.x(layout, "it");


        // Load-more moves to the next page. Because page is not 1, loadData shows no wait dialog.
        ++mModelListActivity.page;

        mModelListActivity.loadData();
    }

    @Override
    public final void d(SmartRefreshLayout layout) {
        WebViewLauncher config = ModelListActivity.pageConfig;
        ModelListActivity mModelListActivity = this.activity;
        p7.a_2.x(mModelListActivity, "this$0");
        p7.a_2.x(layout, "it");

        // Refresh restarts at page 1, which makes loadData show the wait dialog.
        mModelListActivity.page = 1;

        mModelListActivity.loadData();
    }
}
