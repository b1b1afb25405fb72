/*
 * Supplies pager pages from a fixed fragment list and batches fragment removals into one
 * transaction. destroyItem opens the transaction lazily and queues removals on it. finishUpdate
 * commits the transaction immediately and clears it, and startUpdate rejects a container that has
 * no ID. currentPrimary is cleared when the fragment it points to is removed. titles starts empty,
 * so getPageTitle returns null until a title array is assigned.
 */
package com.model.sketch3d.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import pager.PagerAdapter;

public final class ModelPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;

    /**
     * Pending transaction shared by destroyItem and finishUpdate; it is null when nothing is
     * queued.
     */
    public FragmentTransaction transaction = null;
    public Fragment currentPrimary = null;

    public final int behavior;
    /**
     * Pages in order; getItem casts each entry to Fragment, so every entry must be one.
     */
    public final ArrayList fragments;
    public String[] titles;

    public ModelPagerAdapter(FragmentManager fragmentManager, ArrayList fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.fragments = fragments;
        this.titles = new String[0];
    }

    @Override
    public final void destroyItem(Fragment fragment) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        this.transaction.remove(fragment);
        // Clears the primary reference so a removed fragment is not kept as the current page.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    /**
     * Guards against a nested commit: while it is true, finishUpdate skips the commit but still
     * drops the pending transaction.
     */
    public boolean committing;

    @Override
    public final void finishUpdate() {
        FragmentTransaction fragmentTransaction = this.transaction;
        if (fragmentTransaction != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    // commit the pending transaction right away, allowing state loss
                    // Runs at once with state loss allowed, so it works even after state is saved;
                    // the transaction can no longer be added to the back stack.
                    fragmentTransaction.disallowAddToBackStack();
                    fragmentTransaction.commitNowAllowingStateLoss();
                } finally {
                    // Reset in finally so a failed commit does not leave later updates permanently
                    // skipped.
                    this.committing = false;
                }
            }
            // Cleared on both paths, so the next destroyItem begins a fresh transaction.
            this.transaction = null;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID; a container that has an ID passes the check.
        if (viewGroup.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    /** The title of the page at the same index, or null when titles is shorter. */
    @Override
    public CharSequence getPageTitle(int position) {
        return position < this.titles.length ? this.titles[position] : null;
    }
}
