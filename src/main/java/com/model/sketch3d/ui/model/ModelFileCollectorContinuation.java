/*
 * Holds the suspended state of the collector's loadModel coroutine in savedState, label and
 * result. Resuming calls loadModel again with this continuation as its only argument, so all state
 * lives in these fields.
 */
package com.model.sketch3d.ui.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelFileCollectorContinuation extends ContinuationImpl {
    Object savedState;
    int label;
    Object result;
    final ModelFileCollector this$0;

    public ModelFileCollectorContinuation(ModelFileCollector modelFileCollector, Continuation completion) {
        super(completion);
        this.this$0 = modelFileCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadModel(this);
    }
}
