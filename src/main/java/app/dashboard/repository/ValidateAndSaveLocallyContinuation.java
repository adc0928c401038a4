/*
 * Saves the progress of ShortTermHypoRepositoryImpl.validateAndSaveLocally between the two
 * suspension points listed in its DebugMetadata. The public fields hold the function's locals and
 * intermediate results while it waits, and invokeSuspend re-enters the function with this object
 * when it is resumed.
 */
package app.dashboard.repository;

import com.lanvotor.glucolytics.core.network.data.shorttermhypo.model.ShortTermHypoResponseData;

import kotlin.coroutines.Continuation;

import kl.ContinuationImpl;

import kl.DebugMetadata;

import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.data.repository.ShortTermHypoRepositoryImpl", f = "ShortTermHypoRepositoryImpl.kt", l = {56,
        66}, m = "validateAndSaveLocally")
public final class ValidateAndSaveLocallyContinuation extends ContinuationImpl {
    public ShortTermHypoRepositoryImpl repository;
    public Object firstResult;
    public Object secondResult;
    public ObjectRef unitFirst;
    public ShortTermHypoResponseData response;
    public ObjectRef unitSecond;
    public Object result;
    // Packs the resume label together with the sign bit that invokeSuspend sets before re-entry.
    public int labelFlags;
    public final ShortTermHypoRepositoryImpl outerRepository;

    public ValidateAndSaveLocallyContinuation(ShortTermHypoRepositoryImpl outer, Continuation<? super ValidateAndSaveLocallyContinuation> continuation) {
        super((Continuation) continuation);
        outerRepository = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the resume value, flag the resumption and re-enter the suspended function.
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        // The two other arguments are null; the saved state and the outer repository reach the
        // function through this object.
        return ShortTermHypoRepositoryImpl.validateAndSaveLocally(outerRepository, null, null, this);
    }
}
