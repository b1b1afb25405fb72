package com.model.sketch3d.ext;

import android.view.View;

import p7.a_2;

import q7.l_2;

/**
 * Wraps a view action so it runs only while its view is still in a window.
 */
public final class DebounceAction implements Runnable {
    private final View view;
    private l_2 block;

    public DebounceAction(View view, l_2 block) {
        a_2.x(view, "view");
        a_2.x(block, "block");
        this.view = view;
        this.block = block;
    }

    public final l_2 getBlock() {
        return block;
    }

    public final void setBlock(l_2 block) {
        a_2.x(block, "<set-?>");
        this.block = block;
    }

    public final View getView() {
        return view;
    }

    @Override
    public void run() {
        // A run arriving after the view is detached does nothing.
        if (view.isAttachedToWindow()) {
            block.invoke(view);
        }
    }
}
