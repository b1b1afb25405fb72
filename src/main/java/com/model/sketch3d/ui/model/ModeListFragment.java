/*
 * Builds a two-pane model browser: a category list, and a three-column model grid inside a
 * pull-to-refresh container. onCreateView binds the layout by looking up each required child and
 * fails fast if one is absent. onViewCreated then wires adapters, layout managers, and scroll and
 * spacing helpers, and starts the first load in a coroutine. Several helper classes take this
 * fragment and read its public adapter and binding fields, so those fields are valid only between
 * onCreateView and onDestroyView.
 */
package com.model.sketch3d.ui.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.adapter.CategoryAdapter;
import com.model.sketch3d.adapter.ModelListAdapter;
import com.model.sketch3d.data.ModelBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import com.model.sketch3d.databinding.FragmentModelListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ModeListFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public FragmentModelListBinding binding;
    public CategoryAdapter categoryAdapter;
    public ModelListAdapter modelAdapter;
    public boolean firstLoad = true;
    /**
     * Kept on the fragment rather than the view, so unlike the adapters it is not cleared in
     * onDestroyView.
     */
    public final ArrayList<ModelBean> items = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View flatten = inflater.inflate(R$layout.fragment_model_list, parent, false);

        // id always holds the view being looked up, so a failure anywhere in the chain reports
        // that view's resource name.
        int id = R$id.categoryRv;

        RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(flatten, id);

        if (categoryRecyclerView != null) {
            id = R$id.divider;

            View divider = ViewBindings.findChildViewById(flatten, id);

            if (divider != null) {
                id = R$id.modelListRv;

                RecyclerView modelRecyclerView = (RecyclerView) ViewBindings.findChildViewById(flatten, id);

                if (modelRecyclerView != null) {
                    id = R$id.model_title_tv;

                    AppCompatTextView modelTitle = (AppCompatTextView) ViewBindings.findChildViewById(flatten, id);

                    if (modelTitle != null) {
                        id = R$id.rightContainer;

                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(flatten, id);

                        if (refreshLayout != null) {
                            // Reached only when all five children exist.
                            this.binding = new FragmentModelListBinding((ConstraintLayout) flatten, categoryRecyclerView, divider, modelRecyclerView, modelTitle, refreshLayout);

                            ConstraintLayout root = binding.getRoot();

                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                            return root;
                        }
                    }
                }
            }
        }

        // Any missing child ends here with a NullPointerException naming its resource, e.g. the
        // name of rightContainer if only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(flatten.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        FragmentModelListBinding binding = this.binding;

        if (binding != null) {
            SmartRefreshLayout smartRefreshLayout = binding.rightContainer;

            if (smartRefreshLayout != null) {
                // Only pull-to-refresh is enabled on the model pane; its listener is attached
                // next.
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        binding = this.binding;

        if (binding != null) {
            SmartRefreshLayout layout = binding.rightContainer;

            if (layout != null) {
                layout.setOnRefreshListener(new ModelTabRefreshListener(this));
            }
        }

        // Created outside the binding check, so categoryAdapter is set even if binding is null.
        this.categoryAdapter = new CategoryAdapter(new ModelGroupScrollHandler(this));
        binding = this.binding;

        if (binding != null) {

            RecyclerView categoryRecyclerView = binding.categoryRv;

            if (categoryRecyclerView != null) {
                this.requireContext();
                categoryRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                categoryRecyclerView.setAdapter(this.categoryAdapter);
                categoryRecyclerView.addItemDecoration(new ItemOffsetDecoration());
            }
        }

        FragmentActivity requireActivity = this.requireActivity();

        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        this.modelAdapter = new ModelListAdapter(requireActivity);
        getActivity();

        // Three spans per row. ModelSpanSizeLookup widens view type 1 items to all three, so each
        // of them sits alone on a row.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);

        manager.setSpanSizeLookup(new ModelSpanSizeLookup(this));

        binding = this.binding;

        if (binding != null) {
            RecyclerView modelRecyclerView = binding.modelListRv;

            if (modelRecyclerView != null) {
                modelRecyclerView.setLayoutManager(manager);
                modelRecyclerView.setAdapter(this.modelAdapter);
                // The scroll listener receives the manager installed just above, so both refer to
                // one layout manager.
                modelRecyclerView.addOnScrollListener(new GridScrollListener(this, manager));
                modelRecyclerView.addItemDecoration(new ItemSpacingDecoration(this));
            }
        }

        // Shown before the coroutine starts. The loader runs on the IO dispatcher under the
        // fragment's lifecycle scope.
        WaitDialog.show("数据加载中...");

        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadListFragmentCoroutineKt.loadListFragment(this, continuation));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After these are cleared, the span lookup falls back to one span per item.
        this.binding = null;
        this.categoryAdapter = null;
        this.modelAdapter = null;
    }
}
