/*
 * Holds the suspended state of the activity's loadModelData coroutine. savedState keeps the String
 * argument, label the resume point, and result the value it resumes with. Resuming calls
 * loadModelData again, passing this continuation.
 */
package com.model.sketch3d.ui.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadModelContinuation extends ContinuationImpl {
    Object savedState;
    final ModelExhibitionActivity this$0;
    int label;
    Object result;

    public LoadModelContinuation(ModelExhibitionActivity modelExhibitionActivity, Continuation completion) {
        super(completion);
        this.this$0 = modelExhibitionActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadModelData((String) this.savedState, this);
    }
}
