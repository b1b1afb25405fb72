/*
 * Hooks pull-to-refresh on the model tab to a reload. onRefresh launches loadListFragment for the
 * stored fragment in the fragment's lifecycle scope on Dispatchers.IO.
 */
package com.model.sketch3d.ui.model;

import androidx.lifecycle.LifecycleOwnerKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Pull-to-refresh of the model tab: loads ManikinsList again, which rebuilds both lists and
 * finishes the refresh.
 */
public final class ModelTabRefreshListener implements OnRefreshListener {
    public final ModeListFragment fragment;

    public ModelTabRefreshListener(ModeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Uses the fragment's own lifecycle scope rather than its view's, so the load is cancelled
        // when the fragment is destroyed but can outlive the fragment's view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadListFragmentCoroutineKt.loadListFragment(fragment, continuation));
    }
}
