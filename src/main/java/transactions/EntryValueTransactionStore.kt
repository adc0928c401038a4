package transactions

import app.storage2.RealmRepository
import entry.EntryEntityData
import entry.EntryRealmObject

/**
 * The logbook entries in the "entry_value_transactions" Realm store (app.di6.TransactionsHandler). The entries come
 * from the network without their patient: they are stored under [replaceAll]'s patient.
 */
class EntryValueTransactionStore(
    private val store: RealmRepository<EntryEntityData, EntryRealmObject>,
) : EntryValueTransactionSource {

    /**
     * Each entry is copied with every field kept except the patient, which becomes fhirId; the
     * input entries are not changed.
     */
    override fun replaceAll(fhirId: String, entries: List<EntryEntityData>) {
        store.storeAll(
            ArrayList(
                entries.map {
                    // The arguments are positional, so keep this order in step with
                    // EntryEntityData's constructor.
                    EntryEntityData(
                        it.uuid, it.timestamp, it.bgmValue, it.bgmDatasource, it.estimatedCarbs, it.mealType,
                        it.mealComposition, it.carbsComplexity, it.basalValue, it.basalDatasource, it.bolusValue,
                        it.bolusDatasource, fhirId, it.note, it.syncStatus,
                    )
                },
            ),
        )
    }
}
