package app.fhir;

import hypo.ShortTermHypoEntity;

import kotlin.Unit;

/**
 * Store for entries keyed by their FHIR id.
 */
public interface ResourceStore {

    /**
     * Returns the stored entry for [fhirId].
     */
    Object getResource(String fhirId);

    /**
     * Persists [resource].
     */
    Unit saveResource(ShortTermHypoEntity resource);

    /**
     * Returns whether an entry with [fhirId] is stored.
     */
    Boolean hasResource(String fhirId);
}
