package app.patterns.store;

import app.sleep.SleepPredictionEntity;

import kotlin.Unit;

/**
 * Repository interface for managing and storing patterns.
 */
public interface PatternRepository {
    /**
     * Saves take a SleepPredictionEntity, while both lookups query PatternEntity.
     */
    Unit savePattern(SleepPredictionEntity entity);
    /**
     * The result is typed Object and must be cast by the caller.
     */
    Object findByFhirId(String fhirId);
    Boolean existsByFhirId(String fhirId);
}
