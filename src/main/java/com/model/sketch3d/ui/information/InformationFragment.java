/*
 * Shows two information pages in a ViewPager with matching tabs: one page created with type 1 and
 * one with type 2, both for id "0". onCreateView binds four required views and throws if any is
 * missing. onViewCreated builds the page list and adapter and links the tabs. The binding is
 * cleared in onDestroyView, so it is only usable between these callbacks.
 */
package com.model.sketch3d.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.adapter.ModelPagerAdapter;
import com.model.sketch3d.databinding.FragmentInformationBinding;

import launcher.WebViewLauncher;

import java.util.ArrayList;

public final class InformationFragment extends Fragment {

    public FragmentInformationBinding binding;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R$layout.fragment_information, container, false);
        // Tracks the id of the view being looked up, for the error message.
        int missingId = R$id.information_title_tv;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
        // Lookups run in order title, pager, tabs, background, and the first null one skips
        // straight to the throw with missingId still naming it.
        if (titleView != null) {
            missingId = R$id.informationTypeContentVp;
            ViewPager contentPager = (ViewPager) ViewBindings.findChildViewById(root, missingId);
            if (contentPager != null) {
                missingId = R$id.informationTypeTab;
                TabLayout typeTab = (TabLayout) ViewBindings.findChildViewById(root, missingId);
                if (typeTab != null) {
                    missingId = R$id.latest_top_bg_img;
                    ImageFilterView topBackground = (ImageFilterView) ViewBindings.findChildViewById(root, missingId);
                    if (topBackground != null) {
                        binding = new FragmentInformationBinding((ConstraintLayout) root, titleView, contentPager, typeTab,
                                topBackground);
                        return binding.getRoot();
                    }
                }
            }
        }
        // Only reached when one of the lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InformationPageFragment picPageFragment = WebViewLauncher.newInformationPage(1, "0");

        InformationPageFragment videoPageFragment = WebViewLauncher.newInformationPage(2, "0");

        // The list is a field that outlives the view, so clearing it stops a recreated view from
        // appending a second pair of pages.
        fragments.clear();
        fragments.add(picPageFragment);
        fragments.add(videoPageFragment);
        if (binding != null) {
            TabLayout tabLayout = (TabLayout) binding.tabLayout;
            if (tabLayout != null) {
                // The tabs are linked before the adapter exists; TabLayout rebuilds its tabs when
                // the adapter is set below.
                tabLayout.setupWithViewPager((ViewPager) binding.viewPager);
            }
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        ModelPagerAdapter adapter = new ModelPagerAdapter(getChildFragmentManager(), fragments);
        // Titles follow the list order: index 0 labels the type 1 page and index 1 labels the type
        // 2 page.
        adapter.titles = new String[]{"图片", "视频"};
        ViewPager viewPager = binding != null ? (ViewPager) binding.viewPager : null;
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view is not retained; the fragments list is
        // kept.
        binding = null;
    }
}
