/*
 * Hosts a two-tab pager for study records. It builds two StudyRecordFragments that differ only in
 * their dataType argument: 2 for the image tab and 3 for the video tab. It puts them in a
 * ModelPagerAdapter with matching titles. The tab layout is linked to the view pager before the
 * adapter is set, and ImmersionBar styles the status bar.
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

public final class StudyRecordActivity extends AppCompatActivity {
    public ActivityTabsBinding binding;
    /**
     * This raw list is handed to ModelPagerAdapter. Its order sets the page order and must line up
     * with the titles array.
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

        _binding.titleBar.setTitleText("学习记录");

        Fragment studyRecordFragment = new StudyRecordFragment();
        Bundle imageArguments = new Bundle();
        // dataType 2 here; StudyRecordFragment also falls back to 2 when no argument is present.
        imageArguments.putInt("dataType", 2);
        studyRecordFragment.setArguments(imageArguments);

        Fragment studyRecordFragment2 = new StudyRecordFragment();
        Bundle videoArguments = new Bundle();
        // dataType 3 gives the second tab its own set of data.
        videoArguments.putInt("dataType", 3);
        studyRecordFragment2.setArguments(videoArguments);

        // Cleared first so the list holds exactly these two fragments.
        this.fragments.clear();
        this.fragments.add(studyRecordFragment);
        this.fragments.add(studyRecordFragment2);

        ActivityTabsBinding _binding2 = this.binding;
        if (_binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        ViewPager viewPager = _binding2.viewPager;

        _binding2.tabLayout.setupWithViewPager(viewPager);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        ModelPagerAdapter modelPagerAdapter = new ModelPagerAdapter(supportFragmentManager, this.fragments);
        // Titles line up with the fragments list by index: 0 is images and 1 is videos.
        modelPagerAdapter.titles = new String[]{"图片", "视频"};

        ActivityTabsBinding _binding3 = this.binding;
        if (_binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        // The adapter is set last, after the fragments list and titles are complete.
        _binding3.viewPager.setAdapter(modelPagerAdapter);
    }
}
