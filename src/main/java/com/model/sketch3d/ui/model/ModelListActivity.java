/*
 * Lists the models of one entry, identified by the id and title extras set by start. onCreate
 * binds the layout by looking up each required child and styles the status bar. It then reads the
 * extras, attaches the adapter, spacing and a refresh/load-more listener, and loads the first
 * page. Paging is kept in the public page field, which ModelListRefreshListener resets or advances
 * before calling loadData.
 */
package com.model.sketch3d.ui.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.adapter.ModelAdapter;
import com.model.sketch3d.ui.home.SpacingItemDecoration;
import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.ActivityModelListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import launcher.WebViewLauncher;

public final class ModelListActivity extends AppCompatActivity {

    public static final WebViewLauncher pageConfig = new WebViewLauncher(28, 0);

    public ActivityModelListBinding binding;
    public ModelAdapter adapter;
    /**
     * 1-based page. A value of 1 marks a fresh load and shows the wait dialog.
     */
    public int page = 1;
    /**
     * Entry id from the "id" extra; empty when the extra is absent.
     */
    public String id = "";

    public static void start(Context context, String id, String title) {
        // Both extras are read back in onCreate, where a missing id or title becomes an empty
        // string.
        context.startActivity(new Intent(context, ModelListActivity.class).putExtra("id", id).putExtra("title", title));
    }

    public final void loadData() {
        if (this.page == 1) {
            WaitDialog.show("数据加载中...");
        }

        // Runs on the IO dispatcher under the activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadManikinListCoroutineKt.loadManikinList(this, continuation));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = this.getLayoutInflater().inflate(R$layout.activity_model_list, null, false);

        // id tracks the view being looked up, so the exception at the end names whichever child
        // was missing.
        int id = R$id.modelListRv;

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);

        if (recyclerView != null) {
            id = R$id.pullLayout;

            SmartRefreshLayout layout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, id);

            if (layout != null) {
                id = R$id.titleBar;

                TitleLayout titleLayout = (TitleLayout) ViewBindings.findChildViewById(inflate, id);

                if (titleLayout != null) {
                    this.binding=new ActivityModelListBinding((ConstraintLayout) inflate, recyclerView, layout, titleLayout,1);
                    ImmersionBar barConfig = ImmersionBar.with(this);
                    // Transparent status bar with dark icons; init applies the options set before
                    // it.
                    barConfig.transparentStatusBar();
                    barConfig.statusBarDarkFont(true);
                    barConfig.init();
                    ActivityModelListBinding binding = this.binding;

                    if (binding != null) {
                        this.setContentView(binding.root);
                        Intent intent = getIntent();
                        String str = intent.getStringExtra("id");

                        if (str == null) {
                            str = "";
                        }

                        this.id = str;
                        String str2 = intent.getStringExtra("title");

                        if (str2 == null) {
                            str2 = "";
                        }

                        binding = this.binding;

                        if (binding != null) {
                            binding.titleBar.setTitleText(str2);
                            binding = this.binding;

                            if (binding != null) {
                                // Load-more starts disabled, so only pull-to-refresh is available
                                // at first.
                                binding.pullLayout.setEnableLoadMore(false);
                                this.adapter = new ModelAdapter(this);
                                binding = this.binding;

                                if (binding != null) {
                                    binding.modelListRv.setAdapter(this.adapter);
                                    binding = this.binding;

                                    if (binding != null) {
                                        binding.modelListRv.addItemDecoration(new SpacingItemDecoration(this));
                                        binding=this.binding;
                                        if (binding!=null){
                                            SmartRefreshLayout layout3=binding.pullLayout;
                                            // Two listener instances: one receives refresh
                                            // callbacks, the other load-more.
                                            ModelListRefreshListener listener=new ModelListRefreshListener(this);
                                            layout3.setOnRefreshListener(listener);
                                            layout3.setOnLoadMoreListener(new ModelListRefreshListener(this));
                                            // The first load runs with page at its initial 1, so
                                            // the wait dialog is shown.
                                            this.loadData();
                                            return;
                                        }else{
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            throw null;
                                        }
                                    }else{
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        throw null;
                                    }
                                }else{
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    throw null;
                                }
                            }else{
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                            }
                        }else{
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                    }else{
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                }
            }
        }
        // Any missing child view ends here with a NullPointerException naming its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
