package app.sleep.store

import app.patterns.store.PatternEntity
import app.realmconvert.RealmMapper
import app.sleep.SleepPredictionEntity
import io.realm.RealmObject

/**
 * The stored sleep prediction's Realm mapping ("sleep_prediction_converter"): the sleep branch of
 * app.mapping.EntityMapper (variant 1), which stays out of the build until its CGM branch's classes
 * (app.cgm.ConnectedCgmEntity, the h8 enums) compile; then the definition goes back to it.
 */
class SleepPredictionRealmMapper : RealmMapper<SleepPredictionEntity> {

    override fun toRealm(from: SleepPredictionEntity, to: RealmObject?): RealmObject =
        ((to as? PatternEntity) ?: PatternEntity()).apply {
            fhirId = from.fhirId
            value = from.calibratedProbabilityHypo
            description = from.timestamp
            count = from.timing
            level = from.level
        }

    override fun fromRealm(from: RealmObject): SleepPredictionEntity {
        val stored = from as PatternEntity
        return SleepPredictionEntity(stored.fhirId, stored.value ?: 0.0, stored.count ?: 0, stored.description ?: "", stored.level ?: 0)
    }
}
