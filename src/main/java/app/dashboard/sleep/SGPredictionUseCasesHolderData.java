/*
 * Immutable bundle of four collaborator objects, passed around as one value, with equality,
 * hashing and toString derived from all four. Each field is set once in the constructor and never
 * reassigned.
 */
package app.dashboard.sleep;

import app.dashboard.domain.PatientUseCaseHolder;
import app.holder.ResponseHolder;
import app.presentation2.ProfileHolder;

import kotlin.jvm.internal.Intrinsics;

import gd.GetBgUnitUseCase;

public final class SGPredictionUseCasesHolderData {
    public final PatientUseCaseHolder deleteLocalSGPredictionUseCase;
    public final ProfileHolder fhirIdUseCase;
    public final GetBgUnitUseCase getBgUnitUseCase;
    public final ResponseHolder getLocalSleepPredictionUseCase;

    /**
     * Parameter order differs from the declaration order, so the first argument is the local sleep
     * prediction holder and the second is the deleter.
     */
    public SGPredictionUseCasesHolderData(ResponseHolder getLocalSleepPredictionUseCase, PatientUseCaseHolder deleteLocalSGPredictionUseCase, ProfileHolder fhirIdUseCase, GetBgUnitUseCase getBgUnitUseCase) {
        this.getLocalSleepPredictionUseCase = getLocalSleepPredictionUseCase;
        this.deleteLocalSGPredictionUseCase = deleteLocalSGPredictionUseCase;
        this.fhirIdUseCase = fhirIdUseCase;
        this.getBgUnitUseCase = getBgUnitUseCase;
    }

    /**
     * Two bundles are equal only when each field is equal under its own equals. For collaborators
     * that keep identity equality, this means holding the same instances.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SGPredictionUseCasesHolderData)) {
            return false;
        }
        SGPredictionUseCasesHolderData data = (SGPredictionUseCasesHolderData) obj;
        if (!Intrinsics.areEqual(this.getLocalSleepPredictionUseCase, data.getLocalSleepPredictionUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteLocalSGPredictionUseCase, data.deleteLocalSGPredictionUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fhirIdUseCase, data.fhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getBgUnitUseCase, data.getBgUnitUseCase)) {
            return false;
        }
        return true;
    }

    /**
     * The hash combines the four fields with factor 31 in the same order that equals checks them,
     * which keeps equal bundles' hashes equal.
     */
    public int hashCode() {
        int result = this.getLocalSleepPredictionUseCase.hashCode();
        result = 31 * result + this.deleteLocalSGPredictionUseCase.hashCode();
        result = 31 * result + this.fhirIdUseCase.hashCode();
        result = 31 * result + this.getBgUnitUseCase.hashCode();
        return result;
    }

    public String toString() {
        return "SGPredictionUseCasesHolderData(getLocalSleepPredictionUseCase=" + this.getLocalSleepPredictionUseCase + ", deleteLocalSGPredictionUseCase=" + this.deleteLocalSGPredictionUseCase + ", fhirIdUseCase=" + this.fhirIdUseCase + ", getBgUnitUseCase=" + this.getBgUnitUseCase + ")";
    }
}
