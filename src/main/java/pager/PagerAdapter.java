package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The app's base for pagers of fragments: a FragmentPagerAdapter whose subclasses also queue the
 * removal of a page's fragment (destroyItem) and commit the queued removals (finishUpdate).
 */
public abstract class PagerAdapter extends FragmentPagerAdapter {

    public PagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public abstract void destroyItem(Fragment fragment);

    public abstract void finishUpdate();
}
