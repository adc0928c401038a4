/*
 * Adapts a RealmRepository to PatternRepository: prediction entities are stored through it, and
 * pattern entities are looked up or checked by their "fhirId" field.
 */
package app.patterns.store;

import app.sleep.SleepPredictionEntity;
import app.storage2.RealmRepository;

import kotlin.Unit;

public final class PatternRepositoryImpl implements PatternRepository {
    @Override
    public final Unit savePattern(SleepPredictionEntity entity) {
        this.realmProvider.store(entity);
        // Unit.INSTANCE gives the Kotlin Unit return type a value.
        return Unit.INSTANCE;
    }

    @Override
    public final Object findByFhirId(String fhirId) {
        // The lookup matches on the "fhirId" field of PatternEntity, not the saved type.
        return this.realmProvider.findByIdentifier("fhirId", fhirId, PatternEntity.class);
    }

    @Override
    public final Boolean existsByFhirId(String fhirId) {
        return this.realmProvider.isStored("fhirId", fhirId, PatternEntity.class);
    }

    public PatternRepositoryImpl(RealmRepository<SleepPredictionEntity, PatternEntity> realmRepository) {
        this.realmProvider = realmRepository;
    }

    /**
     * Public but final, so it is set once by the constructor.
     */
    public final RealmRepository<SleepPredictionEntity, PatternEntity> realmProvider;
}
