/*
 * Holds the home fragment's views, all supplied through the public constructor. The class itself
 * does no inflation and no lookup. getRoot returns the root field, which callers can also read
 * directly.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View binding of fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Banner banner;
    public final LinearLayoutCompat btn3dModel;
    public final LinearLayoutCompat btnArDrawing;
    public final LinearLayoutCompat btnOther;
    public final LinearLayoutCompat btnResources;
    public final RecyclerView homeInformationRv;
    public final RecyclerView homeModelRv;
    public final LinearLayoutCompat homeSearchLayout;
    public final Banner homeSketchInformationBanner;
    public final SmartRefreshLayout pullLayout;

    /**
     * Several arguments share a type: four LinearLayoutCompat buttons, two RecyclerViews and two
     * Banners. Only the argument order decides which view each field gets, so a swapped pair such
     * as homeInformationRv and homeModelRv still compiles and binds the wrong view.
     */
    public FragmentHomeBinding(ConstraintLayout root, Banner banner, LinearLayoutCompat btn3dModel,
            LinearLayoutCompat btnArDrawing, LinearLayoutCompat btnOther, LinearLayoutCompat btnResources,
            RecyclerView homeInformationRv, RecyclerView homeModelRv, LinearLayoutCompat homeSearchLayout,
            Banner homeSketchInformationBanner, SmartRefreshLayout pullLayout) {
        this.root = root;
        this.banner = banner;
        this.btn3dModel = btn3dModel;
        this.btnArDrawing = btnArDrawing;
        this.btnOther = btnOther;
        this.btnResources = btnResources;
        this.homeInformationRv = homeInformationRv;
        this.homeModelRv = homeModelRv;
        this.homeSearchLayout = homeSearchLayout;
        this.homeSketchInformationBanner = homeSketchInformationBanner;
        this.pullLayout = pullLayout;
    }

    /**
     * Returns the same object as the public root field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
