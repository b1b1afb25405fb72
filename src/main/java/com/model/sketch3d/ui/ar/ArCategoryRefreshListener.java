/*
 * Connects the refresh layout to the category loader. onRefresh starts a coroutine in the
 * activity's lifecycle scope on Dispatchers.IO, and that coroutine calls loadArCategories with the
 * stored activity.
 */
package com.model.sketch3d.ui.ar;

import androidx.lifecycle.LifecycleOwnerKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Pull-to-refresh of a category's templates: loads the list again on IO.
 */
public final class ArCategoryRefreshListener implements OnRefreshListener {
    public final ArCategoryDetailActivity activity;

    public ArCategoryRefreshListener(ArCategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Because it is launched in the activity's lifecycle scope, the load is cancelled if the
        // activity is destroyed. It runs on IO, so any view updates must switch back to the main
        // thread inside loadArCategories.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ArCategoryLoadCoroutineKt.loadArCategories(activity, continuation));
    }
}
