package app.network.api;

import kotlin.Unit;

import pattern.PatternData;
import pattern.SyncStatus;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import app.network.result.NetworkResult;
import kotlin.coroutines.Continuation;

public interface LocalDataSource {
    /**
     * Returns readings for the patient between startTime and endTime.
     */
    ArrayList getReadingsInRange(String patientId, ZonedDateTime startTime, ZonedDateTime endTime);

    ArrayList getPending(String patientId);

    ArrayList getAll(String patientId);

    Unit computeSummary(String patientId, PatternData targetData, SyncStatus status, SyncStatus previousStatus);

    PatternData getSettings(String patientId);

    /**
     * Suspends and returns the patient's pattern list wrapped in a NetworkResult.
     */
    Object uploadBatch(String token, String userId, String patientId, String parameter, Continuation<? super NetworkResult<List<PatternData>>> batch);

    // stores the pattern for the patient with the given sync states (computeSummary under the name the repository gives it)
    Unit save(String patientId, PatternData data, SyncStatus syncStatus, SyncStatus patternSyncStatus);

    // the local pattern with the given id (getSettings under the name the pattern details index the store by)
    default PatternData get(String patternId) {
        // The pattern id is passed where getSettings takes a patient id.
        return getSettings(patternId);
    }
}
