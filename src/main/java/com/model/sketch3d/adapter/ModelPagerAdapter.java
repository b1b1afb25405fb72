package com.model.sketch3d.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import intrinsics.Intrinsics;

import java.util.ArrayList;

import pager.PagerAdapter;

public final class ModelPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;

    /**
     * Pending transaction, created lazily by destroyItem and committed and cleared in
     * finishUpdate.
     */
    public BackStackRecord transaction = null;
    public Fragment currentPrimary = null;

    public final int behavior;
    public final ArrayList fragments;
    public String[] titles;

    public ModelPagerAdapter(FragmentManager fragmentManager, ArrayList fragments) {
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.fragments = fragments;
        this.titles = new String[0];
    }

    @Override
    public final void destroyItem(Fragment fragment) {
        // All removals in one update cycle go into a single transaction.
        if (this.transaction == null) {
            this.transaction = new BackStackRecord(this.fragmentManager);
        }
        this.transaction.remove(fragment);
        // Drop the primary fragment once it is removed, so it is not referenced after removal.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    public boolean committing;

    @Override
    public final void finishUpdate() {
        BackStackRecord fragmentTransaction = this.transaction;
        if (fragmentTransaction != null) {
            // Guards against re-entry: a nested call skips the commit but still clears the pending
            // transaction.
            if (!this.committing) {
                try {
                    this.committing = true;
                    // commit the pending transaction right away, allowing state loss
                    if (fragmentTransaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    // Runs at once with state loss allowed, so it works even after state is saved;
                    // the transaction can no longer be added to the back stack.
                    fragmentTransaction.mAllowAddToBackStack = false;
                    fragmentTransaction.mManager.execSingleAction(fragmentTransaction, true);
                } finally {
                    this.committing = false;
                }
            }
            this.transaction = null;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID; a ViewPager without an id fails here with IllegalStateException.
        if (viewGroup.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
}
