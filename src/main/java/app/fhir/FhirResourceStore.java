/*
 * Implements the entry store over a Realm repository, finding and checking rows by their fhirId
 * field and saving entities as given.
 */
package app.fhir;

import app.storage2.RealmRepository;

import hypo.ShortTermHypoEntity;
import hypo.ShortTermHypoRealmObject;

import kotlin.Unit;

/**
 * [RealmRepository]-backed implementation of [ResourceStore].
 *
 * Stores and retrieves entries as [ShortTermHypoRealmObject] rows.
 */
public final class FhirResourceStore implements ResourceStore {

    public final RealmRepository<ShortTermHypoEntity, ShortTermHypoRealmObject> cache;

    public FhirResourceStore(RealmRepository<ShortTermHypoEntity, ShortTermHypoRealmObject> cache) {
        this.cache = cache;
    }

    /**
     * The result is whatever the repository lookup returns, passed through untyped.
     */
    @Override
    public Object getResource(String fhirId) {
        return cache.findByIdentifier("fhirId", fhirId, ShortTermHypoRealmObject.class);
    }

    /**
     * Returns Unit.INSTANCE so the Java method matches the Kotlin interface signature that returns
     * Unit.
     */
    @Override
    public Unit saveResource(ShortTermHypoEntity resource) {
        cache.store(resource);
        return Unit.INSTANCE;
    }

    @Override
    public Boolean hasResource(String fhirId) {
        return cache.contains("fhirId", fhirId, ShortTermHypoRealmObject.class);
    }
}
