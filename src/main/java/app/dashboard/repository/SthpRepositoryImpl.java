/*
 * Adapts a GpStateStore to the suspend-style GpStateRepository contract for two boolean flags,
 * introduction completed and successful. Each getter returns the store's value unchanged, and each
 * setter forwards the new value and then reports completion. The continuation arguments are never
 * passed on to the store.
 */
package app.dashboard.repository;

import kotlin.Unit;

import gpstate.GpStateStore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.integration.api.GpStateRepository;

/**
 * Delegates the GP state flags to the underlying {@link GpStateStore}.
 */
public final class SthpRepositoryImpl implements GpStateRepository {

    public final GpStateStore repository;

    public SthpRepositoryImpl(GpStateStore gpStateStore) {
        this.repository = gpStateStore;
    }

    @Override
    public final Object isGpIntroductionCompleted(Continuation<? super Boolean> continuation) {
        return repository.isGpIntroductionCompleted();
    }

    @Override
    public final Object setGpIntroductionCompleted(boolean completed, Continuation<? super Unit> continuation) {
        Unit result = repository.setGpIntroductionCompleted(completed);
        // A COROUTINE_SUSPENDED marker is handed back unchanged so the caller waits; any other
        // result ends the call with Unit.
        if ((Object) result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object isGpSuccessful(Continuation<? super Boolean> continuation) {
        return repository.isGpSuccessful();
    }

    @Override
    public final Object setGpSuccessful(boolean allowed, Continuation<? super Unit> continuation) {
        Unit result = repository.setGpSuccessful(allowed);
        if ((Object) result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
