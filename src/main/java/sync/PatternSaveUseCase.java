package sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.network.api.LocalDataSource;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import pattern.PatternData;
import pattern.SyncStatus;

public final class PatternSaveUseCase {
    public final LocalDataSource patternRepository;

    public PatternSaveUseCase(LocalDataSource patternRepository) {
        this.patternRepository = patternRepository;
    }

    /**
     * Saves [pattern] locally. Bits 4 and 8 of [mask] select the default SYNCED status for the
     * first status and for the second status.
     */
    public static Object execute(PatternSaveUseCase patternSaveUseCase, String fhirId, PatternData pattern, SyncStatus syncStatus, Continuation continuation, int mask) {
        // When bit 4 is set, the syncStatus passed in is replaced by SYNCED.
        if ((mask & 4) != 0) {
            syncStatus = SyncStatus.SYNCED;
        }
        // Without bit 8 the second status is null, not SYNCED.
        SyncStatus secondStatus = (mask & 8) != 0 ? SyncStatus.SYNCED : null;
        Object result = patternSaveUseCase.patternRepository.computeSummary(fhirId, pattern, syncStatus, secondStatus);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any completed
        // result is reported as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /** Saves [pattern] locally for the patient [fhirId] with [syncStatus], the second status left at its default (mask 8). */
    public final Object save(String fhirId, PatternData pattern, SyncStatus syncStatus) {
        // Because bit 4 is clear, the caller's syncStatus is kept. Mask 12 would replace it with
        // SYNCED as well.
        return execute(this, fhirId, pattern, syncStatus, null, 8);
    }
}
