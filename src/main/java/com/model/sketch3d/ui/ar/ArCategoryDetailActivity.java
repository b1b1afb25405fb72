package com.model.sketch3d.ui.ar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ListPageBinding;

import com.model.sketch3d.R;
import com.model.sketch3d.adapter.ArCategoryAdapter;
import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlinx.coroutines.k0_2;

import listeners.RefreshCallback;

import support.KotlinSupport;

/**
 * Screen for one AR category. The title comes from intent extras, the list is filled by a
 * coroutine, and pull-to-refresh is wired through a callback.
 */
public final class ArCategoryDetailActivity extends AppCompatActivity {
    public ArCategoryAdapter adapter;
    public ListPageBinding binding;
    public long categoryId;

    public static final int NO_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.gyf.immersionbar.j_2 immersionBar = com.gyf.immersionbar.j_2.n(this);
        immersionBar.c();
        immersionBar.l();
        immersionBar.g();
        immersionBar.e();
        // The layout is inflated with no parent. Its root must be a ConstraintLayout, because it
        // is cast to one when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_ar_category_detail, null, false);
        // Look up each required child view; id keeps the one that is missing
        int id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) KotlinSupport.findChildViewById(view, id);
        if (refreshLayout != null) {
            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) KotlinSupport.findChildViewById(view, id);
            if (rvList != null) {
                id = R.id.titleBar;
                TitleLayout titleBar = (TitleLayout) KotlinSupport.findChildViewById(view, id);
                if (titleBar != null) {
                    id = R.id.tvEmpty;
                    AppCompatTextView tvEmpty = (AppCompatTextView) KotlinSupport.findChildViewById(view, id);
                    if (tvEmpty != null) {
                        binding = new ListPageBinding((ConstraintLayout) view, refreshLayout, rvList, titleBar, tvEmpty, 2);
                        setContentView(binding.getRoot());
                        // If "extra_category_id" is absent, categoryId stays 0, which equals
                        // NO_ID.
                        categoryId = getIntent().getLongExtra("extra_category_id", 0);
                        String categoryTitle = getIntent().getStringExtra("extra_category_title");
                        // A missing title extra shows a blank title instead of failing.
                        if (categoryTitle == null) {
                            categoryTitle = "";
                        }
                        ListPageBinding binding2 = binding;
                        ((TitleLayout) binding2.titleBar).setTitleText(categoryTitle);
                        adapter = new ArCategoryAdapter(this);
                        ((RecyclerView) binding2.rvList).setAdapter(adapter);
                        ((SmartRefreshLayout) binding2.refreshLayout).x(false);
                        ((SmartRefreshLayout) binding2.refreshLayout).m0 = new RefreshCallback(this, 24);
                        // The first load starts as soon as the screen is created, without waiting
                        // for a pull.
                        com.google.common.primitives.a_2.U(x_2.i(this), k0_2.b, new ArCategoryLoadCoroutine(this, null), 2);
                        return;
                    }
                }
            }
        }
        // Only reached when a lookup failed. Creation aborts with an exception that names that
        // view's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
