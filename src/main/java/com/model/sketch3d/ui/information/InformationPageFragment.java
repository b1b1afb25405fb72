/*
 * Shows one paged list of information items, chosen by a data type and an id read from the
 * fragment arguments, in a RecyclerView inside a pull-to-refresh layout. onViewCreated reads the
 * arguments, attaches an adapter and spacing decoration, and registers InformationRefreshListener
 * for both refresh and load-more before loading the first page. loadData launches
 * LoadInformationPage on the IO dispatcher in the fragment's lifecycle scope. The page field is
 * shared state that the listener changes before each call.
 */
package com.model.sketch3d.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.adapter.InformationAdapter;
import com.model.sketch3d.ui.home.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import collect.CollectRefreshBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InformationPageFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Type 1 is the default when no "dataType" argument is given.
     */
    public int dataType = 1;
    /**
     * One-based page number; the value 1 means a fresh first load.
     */
    public int page = 1;
    public String manikinId = "0";
    public CollectRefreshBinding binding;
    public InformationAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        CollectRefreshBinding binding = CollectRefreshBinding.inflate(inflater, parent);
        this.binding = binding;
        FrameLayout frameLayout = (FrameLayout) binding.root;
        return frameLayout;
    }

    public final void loadData() {
        // Show the waiting dialog only for the first page.
        if (this.page == 1) {
            WaitDialog.show("数据加载中...");
        }

        // The coroutine gets this fragment and runs in its lifecycle scope, so it is cancelled
        // when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadInformationPage(this));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments give type 1 and id "0", matching the field defaults.
        this.dataType = arguments != null ? arguments.getInt("dataType", 1) : 1;


        Bundle idArguments = getArguments();
        String argumentId = idArguments != null ? idArguments.getString("manikinId") : null;
        manikinId = argumentId == null
                ? "0" : argumentId;

        FragmentActivity activity = requireActivity();
        // A new adapter is created each time the view is created, replacing the one dropped in
        // onDestroyView.
        InformationAdapter informationAdapter = new InformationAdapter(
                activity
        );
        this.adapter = informationAdapter;
        RecyclerView recyclerView;

        if ((binding != null ? binding.recyclerView : null) != null) {
            recyclerView = (RecyclerView) binding.recyclerView;

            recyclerView.setAdapter(informationAdapter);
        }
        if ((binding != null ? binding.recyclerView : null) != null) {
            RecyclerView recyclerView1 = (RecyclerView) binding.recyclerView;
            recyclerView1.addItemDecoration(new SpacingItemDecoration(this));
        }

        if ((binding != null ? binding.refreshLayout : null) != null) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) binding.refreshLayout;
            // Two separate listener instances handle refresh and load-more, and both act on this
            // same fragment.
            smartRefreshLayout.setOnRefreshListener(new InformationRefreshListener(this));
        }

        SmartRefreshLayout smartRefreshLayout;
        if ((binding != null ? binding.refreshLayout : null) != null) {
            smartRefreshLayout = (SmartRefreshLayout) binding.refreshLayout;
            smartRefreshLayout.setOnLoadMoreListener(new InformationRefreshListener(this));
        }

        // The first load runs with page still 1, so the wait dialog is shown.
        loadData();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // The adapter is cleared with the view, so it is null whenever no view exists.
        adapter = null;
    }
}
