/*
 * Shows the same two tabbed information pages as a standalone screen, for an id passed in the
 * intent's "id" extra. onCreate binds the tab bar, title bar and pager, throwing on the first
 * missing view. It then makes the status bar transparent with dark icons, builds the type 1 and
 * type 2 pages for that id and attaches them to the pager.
 */
package com.model.sketch3d.ui.information;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.adapter.ModelPagerAdapter;
import com.model.sketch3d.databinding.ActivityInformationListBinding;
import com.model.sketch3d.widgets.TitleLayout;

import launcher.WebViewLauncher;

import java.util.ArrayList;

public final class InformationListActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ActivityInformationListBinding binding;

    /**
     * Falls back to "0" when the intent carries no id, the same value the embedded fragment uses.
     */
    public String contentId = "0";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R$layout.activity_information_list, null, false);
        // Tracks the id of the view being looked up, for the error message.
        int missingId = R$id.contentTypeTab;
        TabLayout typeTab = (TabLayout) ViewBindings.findChildViewById(root, missingId);
        // Lookups run in order tabs, title bar, pager; a null result drops to the throw with
        // missingId naming that view.
        if (typeTab != null) {
            missingId = R$id.titleBar;
            TitleLayout titleBar = (TitleLayout) ViewBindings.findChildViewById(root, missingId);
            if (titleBar != null) {
                missingId = R$id.typeContentVp;
                ViewPager contentPager = (ViewPager) ViewBindings.findChildViewById(root, missingId);
                if (contentPager != null) {
                    binding = new ActivityInformationListBinding((ConstraintLayout) root, typeTab, titleBar, contentPager);
                    // Status bar styling is applied before setContentView.
                    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
                    setContentView(binding.root);

                    contentId = getIntent().getStringExtra("id");
                    if (contentId == null) {
                        contentId = "0";
                    }
                    // Both pages share contentId and differ only in type, 1 or 2.
                    InformationPageFragment picPageFragment = WebViewLauncher.newInformationPage(1, contentId);

                    InformationPageFragment videoPageFragment = WebViewLauncher.newInformationPage(2, contentId);
                    fragments.clear();
                    fragments.add(picPageFragment);
                    fragments.add(videoPageFragment);
                    // Tabs are linked before the adapter is set and pick up its titles once
                    // setAdapter runs.
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    ModelPagerAdapter adapter = new ModelPagerAdapter(getSupportFragmentManager(), fragments);
                    adapter.titles = new String[]{"图片", "视频"};
                    binding.viewPager.setAdapter(adapter);
                    return;
                }
            }
        }
        // Only reached when a required view was not found.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
