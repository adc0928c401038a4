/*
 * Converts a PredictionEntity to and from a PredictionRealmObject, field by field. toRealm fills
 * the given Realm object when it is already a PredictionRealmObject and otherwise creates a new
 * one. fromRealm maps the nullable numeric fields back, using zero as the default.
 */
package app.converter;

import app.prediction.PredictionEntity;
import app.predictionrealm.PredictionRealmObject;
import app.realmconvert.RealmMapper;

import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a PredictionEntity to its Realm object and back.
 */
public final class RealmConverter implements RealmMapper {

    @Override
    public final RealmObject toRealm(Object from, RealmObject to) {
        PredictionEntity predictionEntity = (PredictionEntity) from;
        Intrinsics.checkNotNullParameter(predictionEntity, "from");
        // A passed PredictionRealmObject is updated in place. Any other type, including null, is
        // replaced by a fresh object.
        PredictionRealmObject realmItem = to instanceof PredictionRealmObject ? (PredictionRealmObject) to : null;
        if (realmItem == null) {
            realmItem = new PredictionRealmObject();
        }

        realmItem.setOffset(predictionEntity.offset);
        realmItem.setLowerBound(predictionEntity.lowerBound);
        realmItem.setUpperBound(predictionEntity.upperBound);
        realmItem.setValue(predictionEntity.value);
        String fhirId = predictionEntity.fhirId;
        // A null fhirId throws here, before the Realm field is set.
        Intrinsics.checkNotNullParameter(fhirId, "<set-?>");
        realmItem.setFhirId(fhirId);
        return realmItem;
    }

    @Override
    public final Object fromRealm(RealmObject from) {
        PredictionRealmObject  realmItem = (PredictionRealmObject) from;
        Integer offset = realmItem.getOffset();
        // Null Realm fields become 0 or 0.0. For example, a missing offset reads back as 0, which
        // cannot be told apart from a stored 0.
        int predictionOffset = offset != null ? offset : 0;
        Double lowerBound = realmItem.getLowerBound();
        double predictionLowerBound = lowerBound != null ? lowerBound : 0.0;
        Double upperBound = realmItem.getUpperBound();
        double predictionUpperBound = upperBound != null ? upperBound : 0.0;
        Double predictionValue = realmItem.getValue();
        double value = predictionValue != null ? predictionValue : 0.0;
        String predictionFhirId = realmItem.getFhirId();
        // The argument order is lowerBound, offset, upperBound, value, fhirId.
        return new PredictionEntity(predictionLowerBound, predictionOffset, predictionUpperBound,  value, predictionFhirId);
    }
}
