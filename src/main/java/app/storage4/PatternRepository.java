/*
 * Query and store operations for pattern data, keyed by a patient FHIR id or a pattern id and
 * working in the PatternEntityData model.
 */
package app.storage4;

import java.util.ArrayList;
import java.util.List;

import app.dateevent.PatternEntityData;

public interface PatternRepository {
    ArrayList<PatternEntityData> findAllByFhirId(String fhirId);
    PatternEntityData findById(String patternId);
    void replaceForFhirId(String fhirId, List<PatternEntityData> entities);
    ArrayList findFullySyncedByFhirId(String fhirId);
    ArrayList findNotSyncedByFhirId(String fhirId);
}
