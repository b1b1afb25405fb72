/*
 * Shows a paged list in a RecyclerView inside a SmartRefreshLayout, filled by an IssueAdapter
 * built for this activity. Pull-to-refresh and load-more each get an IssueRefreshListener bound to
 * this activity. loadData launches IssueListLoadAction on the IO dispatcher in the activity's
 * lifecycle scope, and keeps the Job so that onDestroy can cancel it. The blocking wait dialog
 * appears only when page is 1.
 */
package com.model.sketch3d.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.adapter.IssueAdapter;
import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import databinding.ActivityModelListBinding;

public final class IssueActivity extends AppCompatActivity {
    public static final int initialIndex = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built from the activity_issue layout's three views; the null checks below refer to it as
     * _binding.
     */
    public ActivityModelListBinding binding;
    public IssueAdapter adapter;
    /**
     * Holds only the most recent load, because each loadData call overwrites it. onDestroy
     * therefore cancels just that one job.
     */
    public Job loadJob;
    /**
     * This is a 1-based page number read by loadData, where 1 means a first or refreshed load.
     */
    public int page = 1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R$layout.activity_issue, null, false);
        // id tracks the view being looked up, so the throw at the end names the view that is
        // missing.
        int id = R$id.contentDataRv;
        RecyclerView contentDataRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (contentDataRv != null) {
            id = R$id.pullLayout;
            SmartRefreshLayout pullLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (pullLayout != null) {
                id = R$id.titleBar;
                TitleLayout titleBar = (TitleLayout) ViewBindings.findChildViewById(view, id);
                if (titleBar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ActivityModelListBinding(root, contentDataRv, pullLayout, titleBar, 0);

                    setContentView(root);

                    // The status bar is made transparent with dark icons, and fitsSystemWindows
                    // keeps the content from drawing under it.
                    ImmersionBar immersionBar = ImmersionBar.with(this);

                    immersionBar.fitsSystemWindows(true);
                    immersionBar.transparentStatusBar();
                    immersionBar.statusBarDarkFont(true);
                    immersionBar.init();

                    // The adapter is created before the RecyclerView setup below, so setAdapter
                    // receives this instance rather than null.
                    this.adapter = new IssueAdapter(this);

                    ActivityModelListBinding _binding = this.binding;
                    if (_binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

                    _binding.recyclerView.setLayoutManager(linearLayoutManager);

                    ActivityModelListBinding _binding2 = this.binding;
                    if (_binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }

                    _binding2.recyclerView.setAdapter(this.adapter);

                    ActivityModelListBinding _binding3 = this.binding;
                    if (_binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }

                    // Refresh and load-more get separate IssueRefreshListener instances, and both
                    // are bound to this activity.
                    IssueRefreshListener listener = new IssueRefreshListener(this);

                    SmartRefreshLayout refreshLayout = _binding3.refreshLayout;

                    refreshLayout.setOnRefreshListener(listener);

                    refreshLayout.setOnLoadMoreListener(new IssueRefreshListener(this));

                    // Loads the first page right away. Because page starts at 1, this also shows
                    // the wait dialog.
                    loadData();
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Job job = this.loadJob;
        if (job != null) {
            // Cancels the most recent load so it does not keep running once the activity is
            // destroyed.
            job.cancel(null);
        }
    }

    public final void loadData() {
        if (this.page == 1) {
            // Only page 1 shows the blocking dialog; load-more pages 2, 3 and later do not.
            WaitDialog.show("数据加载中...");
        }

        // Runs IssueListLoadAction on Dispatchers.IO with the continuation the coroutine supplies.
        // The lifecycle scope also cancels it when the activity is destroyed.
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new IssueListLoadAction(this).invoke(continuation));
    }
}
