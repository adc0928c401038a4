/*
 * Immutable bundle of four collaborator objects: an id holder, a user profile reader, a latest
 * glucose value provider and a local sleep prediction holder. Equality, hashing and toString come
 * from all four. Fields of the same names and types are read through the time helper's settings by
 * the notification interval check and the description provider.
 */
package app.dashboard.sleep;

import app.glucose.GlucoseStatusProvider;
import app.holder.ResponseHolder;
import app.presentation2.ProfileHolder;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigReader;

public final class SGTimeHelperUseCaseHolderData {
    public final GlucoseStatusProvider getLatestCgmValueUseCase;
    public final ResponseHolder getLocalSleepPredictionUseCase;
    public final ProfileHolder fhirIdUseCase;
    public final ConfigReader getLocalUserProfileUseCase;

    /**
     * The constructor order matches the order used by equals, hashCode and toString, not the field
     * declaration order.
     */
    public SGTimeHelperUseCaseHolderData(ProfileHolder fhirIdUseCase, ConfigReader getLocalUserProfileUseCase, GlucoseStatusProvider getLatestCgmValueUseCase, ResponseHolder getLocalSleepPredictionUseCase) {
        this.fhirIdUseCase = fhirIdUseCase;
        this.getLocalUserProfileUseCase = getLocalUserProfileUseCase;
        this.getLatestCgmValueUseCase = getLatestCgmValueUseCase;
        this.getLocalSleepPredictionUseCase = getLocalSleepPredictionUseCase;
    }

    /**
     * Each field is compared with its own equals. For collaborators without value equality, only
     * bundles holding the same instances are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SGTimeHelperUseCaseHolderData)) {
            return false;
        }
        SGTimeHelperUseCaseHolderData data = (SGTimeHelperUseCaseHolderData) obj;
        if (!Intrinsics.areEqual(this.fhirIdUseCase, data.fhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLocalUserProfileUseCase, data.getLocalUserProfileUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLatestCgmValueUseCase, data.getLatestCgmValueUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLocalSleepPredictionUseCase, data.getLocalSleepPredictionUseCase)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash combines the fields with factor 31, in the same order as equals, so equal
        // bundles hash alike.
        int result = this.fhirIdUseCase.hashCode();
        result = 31 * result + this.getLocalUserProfileUseCase.hashCode();
        result = 31 * result + this.getLatestCgmValueUseCase.hashCode();
        result = 31 * result + this.getLocalSleepPredictionUseCase.hashCode();
        return result;
    }

    public String toString() {
        return "SGTimeHelperUseCaseHolderData(fhirIdUseCase=" + this.fhirIdUseCase + ", getLocalUserProfileUseCase=" + this.getLocalUserProfileUseCase + ", getLatestCgmValueUseCase=" + this.getLatestCgmValueUseCase + ", getLocalSleepPredictionUseCase=" + this.getLocalSleepPredictionUseCase + ")";
    }
}
