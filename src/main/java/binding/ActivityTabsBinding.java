/*
 * Inflates activity_tab_content_list and returns typed references to its title bar, tab row and
 * pager. inflate looks the three views up one after another, stops at the first one that is absent
 * and throws with that view's resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.widgets.TitleLayout;

/**
 * View binding of activity_tab_content_list: a title bar, a tab row and a pager (the collection and
 * study record screens).
 */
public final class ActivityTabsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TitleLayout titleBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private ActivityTabsBinding(ConstraintLayout root, TitleLayout titleBar, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityTabsBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller gets a detached root to pass to setContentView.
        View rootView = inflater.inflate(R$layout.activity_tab_content_list, null, false);
        // id always holds the id last looked up, so a failed lookup names that view. For example,
        // the message names contentTypeTab when the title bar was found but the tabs were not.
        int id = R$id.titleBar;
        TitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            // The tab row's layout id is contentTypeTab and the pager's is typeContentVp; the
            // fields rename them tabLayout and viewPager.
            id = R$id.contentTypeTab;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R$id.typeContentVp;
                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast assumes the layout's root is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    return new ActivityTabsBinding((ConstraintLayout) rootView, titleBar, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
