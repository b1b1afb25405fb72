/*
 * Handles both pull-to-refresh and load-more for SearchActivity's list. Load-more advances the
 * page number and reloads. Refresh goes back to page 1, clears the keyword and the search field,
 * re-enables load-more and reloads. The refresh path requires the activity's `_binding` to be
 * assigned; otherwise an uninitialized-property exception is raised.
 */
package com.model.sketch3d.ui.home;

import androidx.appcompat.widget.AppCompatEditText;
import com.model.sketch3d.databinding.ActivitySearchBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import support.KotlinSupport;

public final class SearchRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        int defaultCode = SearchActivity.defaultCode;
        SearchActivity activity = this.activity;
        KotlinSupport.checkNotNullParameter(activity, "this$0");
        KotlinSupport.checkNotNullParameter(it, "it");
        // The page number is advanced before loadData runs; SearchListLoader takes it back if the
        // load fails.
        activity.page++;
        activity.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        int defaultCode = SearchActivity.defaultCode;
        SearchActivity activity = this.activity;
        KotlinSupport.checkNotNullParameter(activity, "this$0");
        KotlinSupport.checkNotNullParameter(it, "it");
        // Refresh starts over from the first page with an empty keyword.
        activity.page = 1;
        activity.keyword = "";
        ActivitySearchBinding searchBinding = activity._binding;
        if (searchBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // The text field is cleared as well as the keyword, so what is shown matches the state
        // that is loaded next.
        searchBinding.searchEdit.setText("");
        ActivitySearchBinding searchBinding2 = activity._binding;
        if (searchBinding2 != null) {
            // Load-more is switched back on because paging restarts from page 1 after a refresh.
            searchBinding2.pullLayout.setEnableLoadMore(true);
            activity.loadData();
        } else {
            KotlinSupport.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
    }
}
