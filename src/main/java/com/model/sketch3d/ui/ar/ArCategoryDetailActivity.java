/*
 * Builds the category detail screen. It sets up an immersive status bar, inflates the layout and
 * binds four required child views. It then reads the category id and title from intent extras,
 * attaches the adapter and refresh listener, and finally starts the category load on the IO
 * dispatcher. Loading more pages is turned off, so only pull-to-refresh triggers further loads. If
 * any required view is absent, creation fails with an exception that names the missing view's
 * resource.
 */
package com.model.sketch3d.ui.ar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.model.sketch3d.databinding.ActivityArCategoryDetailBinding;

import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.adapter.ArCategoryAdapter;
import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import support.KotlinSupport;

public final class ArCategoryDetailActivity extends AppCompatActivity {
    public ArCategoryAdapter adapter;
    public ActivityArCategoryDetailBinding binding;
    /**
     * This comes from the extra_category_id extra and is 0 when that extra is absent.
     */
    public long categoryId;

    public static final int NO_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gives a transparent status bar with dark icons, with the content fitted to the system
        // windows rather than drawn under them.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // The view is inflated without a parent; the binding below casts its root to
        // ConstraintLayout.
        View view = getLayoutInflater().inflate(R$layout.activity_ar_category_detail, null, false);
        // Look up each required child view; id keeps the one that is missing
        int id = R$id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) KotlinSupport.findChildViewById(view, id);
        if (refreshLayout != null) {
            id = R$id.rvList;
            RecyclerView rvList = (RecyclerView) KotlinSupport.findChildViewById(view, id);
            if (rvList != null) {
                id = R$id.titleBar;
                TitleLayout titleBar = (TitleLayout) KotlinSupport.findChildViewById(view, id);
                if (titleBar != null) {
                    id = R$id.tvEmpty;
                    AppCompatTextView tvEmpty = (AppCompatTextView) KotlinSupport.findChildViewById(view, id);
                    if (tvEmpty != null) {
                        // This is reached only when all four views were found.
                        binding = new ActivityArCategoryDetailBinding((ConstraintLayout) view, refreshLayout, rvList, titleBar, tvEmpty);
                        setContentView(binding.getRoot());
                        categoryId = getIntent().getLongExtra("extra_category_id", 0);
                        String categoryTitle = getIntent().getStringExtra("extra_category_title");
                        // A missing title is shown as empty text instead of failing.
                        if (categoryTitle == null) {
                            categoryTitle = "";
                        }
                        ActivityArCategoryDetailBinding binding2 = binding;
                        ((TitleLayout) binding2.titleBar).setTitleText(categoryTitle);
                        adapter = new ArCategoryAdapter(this);
                        ((RecyclerView) binding2.rvList).setAdapter(adapter);
                        // Paging is off, so only pull-to-refresh is available on this list.
                        binding2.refreshLayout.setEnableLoadMore(false);
                        binding2.refreshLayout.setOnRefreshListener(new ArCategoryRefreshListener(this));
                        // The load starts last, after the binding and adapter are assigned, and
                        // runs in the lifecycle scope, so it is cancelled when the activity is
                        // destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ArCategoryLoadCoroutineKt.loadArCategories(this, continuation));
                        return;
                    }
                }
            }
        }
        // `id` still holds the first view that was not found, so the message names exactly that
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
