/*
 * Keeps prediction points per patient in Realm; replace clears then saves, and deleteByFhirId
 * queries and deletes inside one write transaction.
 */
package predictions

import app.prediction.PredictionEntity
import app.predictionrealm.PredictionRealmObject
import app.storage2.RealmRepository
import io.realm.Realm

/** [PredictionStore] in the Realm database, through the "prediction_transactions" repository. */
class PredictionTransactionsStore(
    private val transactions: RealmRepository<PredictionEntity, PredictionRealmObject>,
) : PredictionStore {

    /**
     * Loads every stored prediction, then keeps this patient's; offsets 30, 0, 15 come back as 0,
     * 15, 30.
     */
    override fun find(patientId: String): List<PredictionEntity> =
        transactions.loadAll(PredictionRealmObject::class.java)
            .filterIsInstance<PredictionEntity>()
            .filter { it.fhirId == patientId }
            .sortedBy { it.offset }

    override fun replace(patientId: String, prediction: List<PredictionEntity>) {
        // Clearing first keeps points of an earlier prediction out of the list that find returns.
        deleteByFhirId(patientId)
        // Each point is copied with patientId, so incoming points carrying another id are stored
        // under this patient.
        transactions.storeAll(ArrayList(prediction.map { PredictionEntity(it.lowerBound, it.offset, it.upperBound, it.value, patientId) }))
    }

    override fun deleteByFhirId(patientId: String): Boolean {
        val realm = transactions.provider.open()
        try {
            var deleted = false
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    val stored = realm.where(PredictionRealmObject::class.java).equalTo("fhirId", patientId).findAll()
                    deleted = stored.isNotEmpty()
                    stored.e.a() // deletes the found objects
                }
            })
            return deleted
        } finally {
            realm.close()
        }
    }
}
