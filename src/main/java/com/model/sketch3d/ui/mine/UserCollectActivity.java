/*
 * Hosts the three-tab favourites screen. It holds a ModelCollectFragment for models and two
 * MineListFragments for images (dataType 2) and videos (dataType 3), placed in a ModelPagerAdapter
 * with titles in the same order. The tab layout is linked to the view pager, and the adapter is
 * set last, once the fragments and titles are ready. ImmersionBar makes the status bar transparent
 * with dark icons.
 */
package com.model.sketch3d.ui.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentManager;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.jvm.internal.Intrinsics;

import com.model.sketch3d.adapter.ModelPagerAdapter;

import java.util.ArrayList;

import binding.ActivityTabsBinding;

public final class UserCollectActivity extends AppCompatActivity {
    public ActivityTabsBinding binding;
    /**
     * The order of this list is the page order and lines up with the three titles.
     */
    public final ArrayList fragments = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityTabsBinding inflate = ActivityTabsBinding.inflate(getLayoutInflater());

        this.binding = inflate;

        setContentView(inflate.root);

        ImmersionBar immersionBar = ImmersionBar.with(this);

        immersionBar.fitsSystemWindows(true);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        ActivityTabsBinding _binding = this.binding;
        if (_binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        _binding.titleBar.setTitleText("我的收藏");

        Fragment modelCollectFragment = new ModelCollectFragment();
        // Given an empty Bundle, so the fragment has arguments but no dataType key.
        modelCollectFragment.setArguments(new Bundle());

        Fragment mineListFragment = new MineListFragment();
        Bundle imageArguments = new Bundle();
        // Same dataType values as the study-record tabs: 2 for images and 3 for videos.
        imageArguments.putInt("dataType", 2);
        mineListFragment.setArguments(imageArguments);

        Fragment mineListFragment2 = new MineListFragment();
        Bundle videoArguments = new Bundle();
        videoArguments.putInt("dataType", 3);
        mineListFragment2.setArguments(videoArguments);

        // Cleared first so the list holds exactly these three fragments.
        this.fragments.clear();
        this.fragments.add(modelCollectFragment);
        this.fragments.add(mineListFragment);
        this.fragments.add(mineListFragment2);

        ActivityTabsBinding _binding2 = this.binding;
        if (_binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        // With three pages, an offscreen limit of 3 keeps every tab's fragment alive. Switching
        // tabs therefore does not destroy and rebuild their views, which in ModelCollectFragment
        // would start another load from onViewCreated.
        _binding2.viewPager.setOffscreenPageLimit(3);

        ActivityTabsBinding _binding3 = this.binding;
        if (_binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        ViewPager viewPager = _binding3.viewPager;

        _binding3.tabLayout.setupWithViewPager(viewPager);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        ModelPagerAdapter modelPagerAdapter = new ModelPagerAdapter(supportFragmentManager, this.fragments);
        // Titles line up with the fragments list by index: 0 is models, 1 is images and 2 is
        // videos.
        modelPagerAdapter.titles = new String[]{"模型", "图片", "视频"};

        ActivityTabsBinding _binding4 = this.binding;
        if (_binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        // The adapter is set only after the fragments and titles are complete.
        _binding4.viewPager.setAdapter(modelPagerAdapter);
    }
}
