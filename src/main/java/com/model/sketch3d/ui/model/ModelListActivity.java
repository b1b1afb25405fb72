package com.model.sketch3d.ui.model;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.j_2;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.model.sketch3d.R;
import com.model.sketch3d.adapter.ModelAdapter;
import com.model.sketch3d.ui.home.SpacingItemDecoration;
import com.model.sketch3d.widgets.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.ActivityModelListBinding;
import launcher.WebViewLauncher;

/**
 * Paged list of models for the category id passed in the Intent.
 */
public final class ModelListActivity extends AppCompatActivity {

    public static final WebViewLauncher pageConfig = new WebViewLauncher(28, 0);

    public ActivityModelListBinding binding;
    public ModelAdapter adapter;
    public int page = 1;
    public String id = "";

    /**
     * The wait dialog appears only for page 1, so refresh shows it and load-more does not.
     */
    public final void loadData() {
        if (this.page == 1) {
            WaitDialog.show("数据加载中...");
        }

        com.google.common.primitives.a_2.U(androidx.lifecycle.x_2.i(this), kotlinx.coroutines.k0_2.b, new LoadManikinListCoroutine(this, null), 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = this.getLayoutInflater().inflate(R.layout.activity_model_list, null, false);

        // id always holds the view being looked up, so the exception below names the first one
        // that is missing.
        int id = R.id.modelListRv;

        RecyclerView recyclerView = (RecyclerView) p7.a_2.Z(inflate, id);

        if (recyclerView != null) {
            id = R.id.pullLayout;

            SmartRefreshLayout layout = (SmartRefreshLayout) p7.a_2.Z(inflate, id);

            if (layout != null) {
                id = R.id.titleBar;

                TitleLayout titleLayout = (TitleLayout) p7.a_2.Z(inflate, id);

                if (titleLayout != null) {
                    this.binding=new ActivityModelListBinding((ConstraintLayout) inflate, recyclerView, layout, titleLayout,1);
                    j_2 barConfig = j_2.n(this);
                    barConfig.l();
                    barConfig.g();
                    barConfig.e();
                    ActivityModelListBinding binding = this.binding;

                    if (binding != null) {
                        this.setContentView(binding.root);
                        Intent intent = getIntent();
                        // Missing extras become empty strings, so id and the title are never null.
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
                            binding.titleBar.setTitle(str2);
                            binding = this.binding;

                            if (binding != null) {
                                binding.pullLayout.x(false);
                                this.adapter = new ModelAdapter(this);
                                binding = this.binding;

                                if (binding != null) {
                                    binding.modelListRv.setAdapter(this.adapter);
                                    binding = this.binding;

                                    if (binding != null) {
                                        binding.modelListRv.addItemDecoration(new SpacingItemDecoration(this));
                                        binding=this.binding;
                                        if (binding!=null){
                                            // Refresh and load-more use separate
                                            // ModelListRefreshListener instances that share this
                                            // activity's page counter.
                                            SmartRefreshLayout layout3=binding.pullLayout;
                                            ModelListRefreshListener listener=new ModelListRefreshListener(this);
                                            layout3.m0=listener;
                                            layout3.z(new ModelListRefreshListener(this));
                                            // Loading starts only after the adapter, decoration
                                            // and listeners are in place.
                                            this.loadData();
                                            return;
                                        }else{
                                            p7.a_2.C1("_binding");
                                            throw null;
                                        }
                                    }else{
                                        p7.a_2.C1("_binding");
                                        throw null;
                                    }
                                }else{
                                    p7.a_2.C1("_binding");
                                    throw null;
                                }
                            }else{
                            p7.a_2.C1("_binding");
                            throw null;
                            }
                        }else{
                            p7.a_2.C1("_binding");
                            throw null;
                        }
                    }else{
                        p7.a_2.C1("_binding");
                        throw null;
                    }
                }
            }
        }
        // Thrown when any required child is absent from activity_model_list.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
