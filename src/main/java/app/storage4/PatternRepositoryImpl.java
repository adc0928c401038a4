/*
 * Implements those queries over a RealmRepository that loads PatternEntity rows as
 * PatternEntityData. Each fhirId query loads the full table and filters in memory, so its cost
 * grows with all stored patterns, not only the patient's. Lookup by id uses the repository's
 * identifier search, and writes store one copy per item.
 */
package app.storage4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.dateevent.OccurrenceEntityData;
import app.dateevent.PatternEntityData;

import app.storage2.RealmRepository;

import pattern.SyncStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PatternRepositoryImpl implements PatternRepository {

    public final RealmRepository<PatternEntityData, PatternEntity> realmAccess;

    public PatternRepositoryImpl(RealmRepository<PatternEntityData, PatternEntity> realmAccess) {
        this.realmAccess = realmAccess;
    }

    @Override
    public ArrayList findAllByFhirId(String fhirId) {
        // A null fhirId throws NullPointerException here, before any data is read. The result is
        // an empty list when no pattern matches.
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        Object allPatterns = realmAccess.loadAll(PatternEntity.class);
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable) allPatterns) {
            if (Intrinsics.areEqual(((PatternEntityData) obj).fhirId, fhirId)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public PatternEntityData findById(String patternId) {
        Intrinsics.checkNotNullParameter(patternId, "patternId");
        // This searches on patternId, the primary key of PatternEntity, so at most one row can
        // match.
        return (PatternEntityData) realmAccess.findByIdentifier("patternId", patternId, PatternEntity.class);
    }

    @Override
    public void replaceForFhirId(String fhirId, List<PatternEntityData> entities) {
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        Iterator<PatternEntityData> it = entities.iterator();
        while (it.hasNext()) {
            // Each entity is stored as a PatternEntityData.copy built with the given fhirId; an
            // empty list stores nothing.
            realmAccess.store(PatternEntityData.copy(it.next(), false, null, 0, fhirId, null, 786431));
        }
    }

    /** Returns the patterns of the given patient that have at least one occurrence not yet synced. */
    @Override
    public ArrayList findFullySyncedByFhirId(String fhirId) {
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        ArrayList result = new ArrayList();
        Object allPatterns = realmAccess.loadAll(PatternEntity.class);

        ArrayList byPatient = new ArrayList();
        for (Object item : (Iterable) allPatterns) {
            if (Intrinsics.areEqual(((PatternEntityData) item).fhirId, fhirId)) {
                byPatient.add(item);
            }
        }

        Object transformed = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) byPatient, 10));
        for (Object obj : (Iterable) byPatient) {
            PatternEntityData pattern = (PatternEntityData) obj;
            List occurrences = pattern.occurrences;
            boolean hasNotSyncedOccurrence;
            // An empty occurrence list counts as having no unsynced occurrence, so patterns
            // without occurrences are left out of the result.
            if (!(occurrences instanceof Collection) || !occurrences.isEmpty()) {
                hasNotSyncedOccurrence = false;
                for (Object occ : occurrences) {
                    // Scanning stops at the first NOT_SYNCED occurrence. For three occurrences
                    // whose second is NOT_SYNCED, the loop checks two and the pattern is added.
                    if (((OccurrenceEntityData) occ).syncState == SyncStatus.NOT_SYNCED) {
                        hasNotSyncedOccurrence = true;
                        break;
                    }
                }
            } else {
                hasNotSyncedOccurrence = false;
            }
            if (hasNotSyncedOccurrence) {
                result.add(pattern);
            }
            ((ArrayList) transformed).add(Unit.INSTANCE);
        }
        return result;
    }

    @Override
    public ArrayList findNotSyncedByFhirId(String fhirId) {
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        Object all = realmAccess.loadAll(PatternEntity.class);

        Object result = new ArrayList();
        for (Object obj : (Iterable) all) {
            PatternEntityData pattern = (PatternEntityData) obj;
            // Unlike findFullySyncedByFhirId, this tests the pattern's own syncState, not its
            // occurrences. A pattern whose own state differs is skipped even if some of its
            // occurrences are unsynced.
            if (Intrinsics.areEqual(pattern.fhirId, fhirId) && pattern.syncState == SyncStatus.NOT_SYNCED) {
                ((ArrayList) result).add(obj);
            }
        }
        return (ArrayList) result;
    }
}
