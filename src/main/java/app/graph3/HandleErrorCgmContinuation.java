/*
 * Holds the suspended state of GraphValuesHandler.handleErrorCgmValueResponse between suspensions.
 * Its fields keep the handler, the resume result, the label and saved locals, and invokeSuspend
 * re-enters the static function with this object.
 */
package app.graph3;

import kotlin.coroutines.Continuation;

import kl.ContinuationImpl;
import kl.DebugMetadata;

/**
 * Continuation for the suspending handleErrorCgmValueResponse function of GraphValuesHandler.
 */
@DebugMetadata(c = "com.lanvotor.glucolytics.core.shared.presentation.graph.GraphValuesHandler", f = "GraphValuesHandler.kt", l = {236}, m = "handleErrorCgmValueResponse")
public final class HandleErrorCgmContinuation extends ContinuationImpl {
    public final GraphValuesHandler handler;
    public Object result;
    public int label;
    public String name;
    public GraphValuesHandler state;

    public HandleErrorCgmContinuation(GraphValuesHandler handler, Continuation<? super HandleErrorCgmContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = handler;
    }

    /**
     * Stores the result and resumes handleErrorCgmValueResponse.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, marking this call as a resumption of the
        // saved state rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return GraphValuesHandler.handleErrorCgmValueResponse(this.handler, null, this);
    }
}
