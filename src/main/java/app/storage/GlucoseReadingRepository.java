package app.storage;

import app.cgm.CgmValueEntity;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public interface GlucoseReadingRepository {
    void saveAll(ArrayList models);
    CgmValueEntity findAt(ZonedDateTime currentZonedDateTime);
    boolean existsAt(ZonedDateTime zonedDateTime);
    List<CgmValueEntity> findBetween(
            ZonedDateTime start,
            ZonedDateTime end
    );
    /** Deletes the stored readings taken before [date]. */
    void deleteOlderThan(ZonedDateTime date);

    /** The latest stored value at or before the given time (the glucose status's current value). */
    default CgmValueEntity findLatest(ZonedDateTime currentZonedDateTime) {
        // Same result as findAt unless an implementation overrides this method.
        return findAt(currentZonedDateTime);
    }

    /** Saves the values (any list). */
    default void saveAll(List models) {
        // The copy has static type ArrayList, so the call resolves to the abstract overload
        // instead of recursing into this one.
        saveAll(new ArrayList(models));
    }
}
