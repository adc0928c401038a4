/*
 * Value bundle of the seven use cases and holders that the details view model works through, with
 * equality, hashing and printing over all of them. OnPredictionResult reaches it through the view
 * model's contentProvider. It writes through setUserPressedRecalculateButtonUseCase.metaStore and
 * reads a display name from getUserPressedRecalculateButtonUseCase.store. Field names do not match
 * their types, so go by the types when wiring.
 */
package app.velvivo.details;

import gd.GetBgUnitUseCase;
import app.glucose.GlucoseStatusProvider;
import app.holder.RequestHolder;
import app.holder.ResponseHolder;
import internal.Intrinsics;
import app.patterns.request.PatternsMetaHolder;
import app.patterns.request.PatternsStoreHolder;
import app.presentation2.ProfileHolder;

public final class VelviVoDetailsUseCaseHolder {
    public final GetBgUnitUseCase getBgUnitUseCase;
    public final ResponseHolder getLocalSleepPredictionUseCase;
    public final GlucoseStatusProvider getLatestCgmValueUseCase;
    /**
     * Read side of the recalculate-button state. Its store supplies the display name that
     * OnPredictionResult passes to startTimer.
     */
    public final PatternsStoreHolder getUserPressedRecalculateButtonUseCase;
    public final ProfileHolder fhirIdUseCase;
    /**
     * Write side of the same state. After a successful prediction, its metaStore is marked
     * dismissed and given the current time as last shown.
     */
    public final PatternsMetaHolder setUserPressedRecalculateButtonUseCase;
    public final RequestHolder sleepPredictionUseCase;

    /**
     * Parameter order differs from field declaration order. equals, hashCode and toString follow
     * the parameter order, so keep all three in step when adding a field.
     */
    public VelviVoDetailsUseCaseHolder(ProfileHolder fhirIdUseCase, GetBgUnitUseCase getBgUnitUseCase, ResponseHolder getLocalSleepPredictionUseCase, RequestHolder sleepPredictionUseCase, GlucoseStatusProvider getLatestCgmValueUseCase, PatternsMetaHolder setUserPressedRecalculateButtonUseCase, PatternsStoreHolder getUserPressedRecalculateButtonUseCase) {
        this.fhirIdUseCase = fhirIdUseCase;
        this.getBgUnitUseCase = getBgUnitUseCase;
        this.getLocalSleepPredictionUseCase = getLocalSleepPredictionUseCase;
        this.sleepPredictionUseCase = sleepPredictionUseCase;
        this.getLatestCgmValueUseCase = getLatestCgmValueUseCase;
        this.setUserPressedRecalculateButtonUseCase = setUserPressedRecalculateButtonUseCase;
        this.getUserPressedRecalculateButtonUseCase = getUserPressedRecalculateButtonUseCase;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelviVoDetailsUseCaseHolder)) {
            return false;
        }
        VelviVoDetailsUseCaseHolder velviVoDetailsUseCaseHolder = (VelviVoDetailsUseCaseHolder) obj;
        return Intrinsics.areEqual(this.fhirIdUseCase, velviVoDetailsUseCaseHolder.fhirIdUseCase) && Intrinsics.areEqual(this.getBgUnitUseCase, velviVoDetailsUseCaseHolder.getBgUnitUseCase) && Intrinsics.areEqual(this.getLocalSleepPredictionUseCase, velviVoDetailsUseCaseHolder.getLocalSleepPredictionUseCase) && Intrinsics.areEqual(this.sleepPredictionUseCase, velviVoDetailsUseCaseHolder.sleepPredictionUseCase) && Intrinsics.areEqual(this.getLatestCgmValueUseCase, velviVoDetailsUseCaseHolder.getLatestCgmValueUseCase) && Intrinsics.areEqual(this.setUserPressedRecalculateButtonUseCase, velviVoDetailsUseCaseHolder.setUserPressedRecalculateButtonUseCase) && Intrinsics.areEqual(this.getUserPressedRecalculateButtonUseCase, velviVoDetailsUseCaseHolder.getUserPressedRecalculateButtonUseCase);
    }

    public int hashCode() {
        // Each field must be non-null. The seven hashes combine Horner-style with 31, so the first
        // field's hash is scaled by 31^6 = 887503681, with int overflow wrapping.
        return (((((((((((this.fhirIdUseCase.hashCode() * 31) + this.getBgUnitUseCase.hashCode()) * 31) + this.getLocalSleepPredictionUseCase.hashCode()) * 31) + this.sleepPredictionUseCase.hashCode()) * 31) + this.getLatestCgmValueUseCase.hashCode()) * 31) + this.setUserPressedRecalculateButtonUseCase.hashCode()) * 31) + this.getUserPressedRecalculateButtonUseCase.hashCode();
    }

    public String toString() {
        // The printed label ends in Data and differs from the class name.
        return "VelviVoDetailsUseCaseHolderData(fhirIdUseCase=" + this.fhirIdUseCase + ", getBgUnitUseCase=" + this.getBgUnitUseCase + ", getLocalSleepPredictionUseCase=" + this.getLocalSleepPredictionUseCase + ", sleepPredictionUseCase=" + this.sleepPredictionUseCase + ", getLatestCgmValueUseCase=" + this.getLatestCgmValueUseCase + ", setUserPressedRecalculateButtonUseCase=" + this.setUserPressedRecalculateButtonUseCase + ", getUserPressedRecalculateButtonUseCase=" + this.getUserPressedRecalculateButtonUseCase + ')';
    }
}
