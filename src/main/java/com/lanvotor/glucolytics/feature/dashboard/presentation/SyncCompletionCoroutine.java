/*
 * Turns four sync flags captured from a view model into a single sync status event. The flags and
 * the view model are fixed at construction, and create copies them into a new instance for each
 * run. invoke builds that copy and runs it with Unit, and invokeSuspend picks a reason and sets
 * it, wrapped in an EventWrapper, on the view model's syncStatusEvents. The body has no suspension
 * points, so each run finishes in one pass and returns Unit.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import ao.CoroutineUtils;

import app.navigation.EventWrapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kl.DebugMetadata;
import kl.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.functions.BinaryFunction;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel$getSyncStatusCompletion$1$1", f = "SyncViewModel.kt", l = {}, m = "invokeSuspend")
public final class SyncCompletionCoroutine extends SuspendLambda implements BinaryFunction {
    public final boolean $cgmAvailable;
    public final boolean $glucoseDataStale;
    public final boolean $isDataSynced;
    public final boolean $patternsStale;
    public final SyncViewModel this$0;

    public SyncCompletionCoroutine(SyncViewModel syncViewModel, boolean z, boolean z2, boolean z3, boolean z4, Continuation<? super SyncCompletionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = syncViewModel;
        this.$isDataSynced = z;
        this.$glucoseDataStale = z2;
        this.$patternsStale = z3;
        this.$cgmAvailable = z4;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SyncCompletionCoroutine(this.this$0, this.$isDataSynced, this.$glucoseDataStale, this.$patternsStale, this.$cgmAvailable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncCompletionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SyncViewModel syncViewModel = this.this$0;
        // Checks run in priority order and the first match wins. An ongoing sync outranks every
        // captured flag, even when data was never synced.
        if (syncViewModel.syncTracker.isSyncing) {
            syncViewModel.syncStatusEvents.setValue(new EventWrapper<>(new SyncViewModel.SyncState.SyncStatus(SyncViewModel.SyncState.SyncReason.SYNC_IN_PROGRESS)));
        } else if (!this.$isDataSynced) {
            syncViewModel.syncStatusEvents.setValue(new EventWrapper<>(new SyncViewModel.SyncState.SyncStatus(SyncViewModel.SyncState.SyncReason.NEVER_SYNCED)));
        } else if (this.$glucoseDataStale || this.$patternsStale) {
            syncViewModel.syncStatusEvents.setValue(new EventWrapper<>(new SyncViewModel.SyncState.SyncStatus(SyncViewModel.SyncState.SyncReason.MISSING_DATA)));
        } else if (this.$cgmAvailable) {
            syncViewModel.syncStatusEvents.setValue(new EventWrapper<>(new SyncViewModel.SyncState.SyncStatus(SyncViewModel.SyncState.SyncReason.SYNC_COMPLETED)));
        } else {
            syncViewModel.syncStatusEvents.setValue(new EventWrapper<>(new SyncViewModel.SyncState.SyncStatus(SyncViewModel.SyncState.SyncReason.SYNC_COMPLETED_NO_CGM)));
        }
        return Unit.INSTANCE;
    }
}
