package app.network.api;

import kotlin.Unit;

import pattern.PatternData;
import pattern.SyncStatus;

import java.time.ZonedDateTime;
import java.util.ArrayList;

public interface LocalDataSource {
    ArrayList getReadingsInRange(String patientId, ZonedDateTime startTime, ZonedDateTime endTime);

    ArrayList getPending(String patientId);

    ArrayList getAll(String patientId);

    Unit computeSummary(String patientId, PatternData targetData, SyncStatus status, SyncStatus previousStatus);

    PatternData getSettings(String patientId);

    Object uploadBatch(String token, String userId, String patientId, String parameter, kotlin.coroutines.Continuation<? super app.network.result.NetworkResult<java.util.List<PatternData>>> batch);


    /** Saves the pattern locally with its sync states, as the repository names it. */
    default Unit save(String patientId, PatternData targetData, SyncStatus status, SyncStatus previousStatus) {
        return computeSummary(patientId, targetData, status, previousStatus);
    }
}
