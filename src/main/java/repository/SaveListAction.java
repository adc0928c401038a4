/*
 * Deferred action that, when invoked, builds record entities from the captured count, zone id and
 * end date through CgmDevicePairingRepositoryImpl.toEntities, then replaces all of the user's
 * records in that repository's local PatientRecordStore.
 */
package repository;

import app.storage.PatientRecordStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SaveListAction extends Lambda implements Function0 {
    public final int $count;
    public final String $endDate;
    public final String $userId;
    public final String $zoneId;
    public final CgmDevicePairingRepositoryImpl this$0;

    public SaveListAction(CgmDevicePairingRepositoryImpl repository, String userId, String zoneId, String endDate, int count) {
        super(0);
        this.this$0 = repository;
        this.$userId = userId;
        this.$zoneId = zoneId;
        this.$endDate = endDate;
        this.$count = count;
    }

    @Override
    public final Object invoke() {
        PatientRecordStore store = this.this$0.local;
        String userId = this.$userId;
        // The captured values are fixed at construction, so each invocation rebuilds the same
        // entity list and replaces the stored set again.
        ArrayList entities = CgmDevicePairingRepositoryImpl.toEntities(this.$count, this.$zoneId, this.$endDate);
        store.replaceAll(userId, entities);
        return Unit.INSTANCE;
    }
}
