/*
 * Holds a view and a replaceable callback, and when run hands the view to the callback only while
 * the view is still attached to a window. A run that comes after the view has been detached does
 * nothing.
 */
package com.model.sketch3d.ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebounceAction implements Runnable {
    private final View view;
    private Function1<? super View, Unit> block;

    public DebounceAction(View view, Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(block, "block");
        this.view = view;
        this.block = block;
    }

    public final Function1<? super View, Unit> getBlock() {
        return block;
    }

    /**
     * Swapping the block changes what any later run invokes; the view is fixed at construction.
     */
    public final void setBlock(Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "<set-?>");
        this.block = block;
    }

    public final View getView() {
        return view;
    }

    @Override
    public void run() {
        if (view.isAttachedToWindow()) {
            block.invoke(view);
        }
    }
}
