package com.model.sketch3d.ui.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.R;
import com.model.sketch3d.adapter.CategoryAdapter;
import com.model.sketch3d.adapter.ModelListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Category list beside a three-column model grid. All view fields are nulled when the view is
 * destroyed.
 */
public final class ModeListFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public z_2 binding;
    public CategoryAdapter categoryAdapter;
    public ModelListAdapter modelAdapter;
    public boolean firstLoad = true;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        p7.a_2.x(inflater, "inflater");

        View flatten = inflater.inflate(R.layout.fragment_model_list, parent, false);

        // id always holds the view being looked up, so the exception below names the first one
        // that is missing.
        int id = R.id.categoryRv;

        RecyclerView categoryRecyclerView = (RecyclerView) p7.a_2.Z(flatten, id);

        if (categoryRecyclerView != null) {
            id = R.id.divider;

            View divider = p7.a_2.Z(flatten, id);

            if (divider != null) {
                id = R.id.modelListRv;

                RecyclerView modelRecyclerView = (RecyclerView) p7.a_2.Z(flatten, id);

                if (modelRecyclerView != null) {
                    id = R.id.model_title_tv;

                    AppCompatTextView modelTitle = (AppCompatTextView) p7.a_2.Z(flatten, id);

                    if (modelTitle != null) {
                        id = R.id.rightContainer;

                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) p7.a_2.Z(flatten, id);

                        if (refreshLayout != null) {
                            this.binding = new z_2((ConstraintLayout) flatten, categoryRecyclerView, divider, modelRecyclerView, modelTitle, refreshLayout,6);

                            ConstraintLayout root = binding.h();

                            p7.a_2.w(root, "getRoot(...)");

                            return root;
                        }
                    }
                }
            }
        }

        // Thrown when any required child is absent from fragment_model_list.
        throw new NullPointerException("Missing required view with ID: ".concat(flatten.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        p7.a_2.x(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Each setup step below is skipped silently when the binding is null, rather than
        // throwing.
        z_2 binding = this.binding;

        if (binding != null) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) binding.g;

            if (smartRefreshLayout != null) {
                smartRefreshLayout.x(false);
            }
        }

        binding = this.binding;

        if (binding != null) {
            SmartRefreshLayout layout = (SmartRefreshLayout) binding.g;

            if (layout != null) {
                layout.m0 = new y.i_2(this, 27);
            }
        }

        this.categoryAdapter = new CategoryAdapter(new CategoryClickListener(this));
        binding = this.binding;

        if (binding != null) {

            RecyclerView categoryRecyclerView = (RecyclerView) binding.c;

            if (categoryRecyclerView != null) {
                this.requireContext();
                categoryRecyclerView.setLayoutManager(new LinearLayoutManager());
                categoryRecyclerView.setAdapter(this.categoryAdapter);
                // ItemOffsetDecoration adds no spacing.
                categoryRecyclerView.addItemDecoration(new ItemOffsetDecoration());
            }
        }

        FragmentActivity requireActivity = this.requireActivity();

        p7.a_2.w(requireActivity, "requireActivity(...)");

        this.modelAdapter = new ModelListAdapter(requireActivity);
        getActivity();

        // Three spans per row. ModelSpanSizeLookup gives view type 1 the full row.
        GridLayoutManager manager = new GridLayoutManager(3);

        manager.g = new ModelSpanSizeLookup(this);

        binding = this.binding;

        if (binding != null) {
            RecyclerView modelRecyclerView = (RecyclerView) binding.e;

            if (modelRecyclerView != null) {
                modelRecyclerView.setLayoutManager(manager);
                modelRecyclerView.setAdapter(this.modelAdapter);
                // The scroll listener gets the same manager that the grid uses.
                modelRecyclerView.addOnScrollListener(new GridScrollListener(this, manager));
                modelRecyclerView.addItemDecoration(new ItemSpacingDecoration(this));
            }
        }

        // Unlike the paged lists, the wait dialog here is shown on every view creation.
        WaitDialog.show("数据加载中...");

        com.google.common.primitives.a_2.U(androidx.lifecycle.x_2.i(this), kotlinx.coroutines.k0_2.b, new LoadListFragmentCoroutine(this, null),2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment keeps no views after they are destroyed. ModelSpanSizeLookup
        // tolerates the null adapter.
        this.binding = null;
        this.categoryAdapter = null;
        this.modelAdapter = null;
    }
}
