package listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import com.model.sketch3d.ui.ar.ArCategoryDetailActivity;
import com.model.sketch3d.ui.ar.ArCategoryLoadCoroutineKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Pull-to-refresh of a category's templates: loads the list again on IO.
 */
public final class RefreshCallback implements OnRefreshListener {
    public final ArCategoryDetailActivity activity;
    public final int kind;

    public RefreshCallback(ArCategoryDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ArCategoryLoadCoroutineKt.loadArCategories(activity, continuation));
    }
}
