/*
 * Value holder for four use-case references, with field-by-field equals, a hash built from all
 * four, and a toString that lists them. equals checks fhirIdUseCase, getTokenUseCase,
 * getBgUnitUseCase and sleepPredictionUseCase in that order and stops at the first difference.
 */
package app.sleep.prediction;

import app.patterns.presentation.f_2;
import app.holder.RequestHolder;
import rl.Intrinsics;
import gd.GetBgUnitUseCase;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

public final class SleepPredictionUseCasesHolder {
    public final ProfileHolder fhirIdUseCase;
    public final ItemHolder getTokenUseCase;
    public final GetBgUnitUseCase getBgUnitUseCase;
    public final RequestHolder sleepPredictionUseCase;

    public SleepPredictionUseCasesHolder(ProfileHolder fhirIdUseCase, ItemHolder getTokenUseCase, GetBgUnitUseCase getBgUnitUseCase, RequestHolder sleepPredictionUseCase) {
        this.fhirIdUseCase = fhirIdUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getBgUnitUseCase = getBgUnitUseCase;
        this.sleepPredictionUseCase = sleepPredictionUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepPredictionUseCasesHolder)) {
            return false;
        }
        SleepPredictionUseCasesHolder o = (SleepPredictionUseCasesHolder) other;
        // Intrinsics.areEqual is used for each pair, and any difference returns false before the
        // remaining fields are compared.
        if (!Intrinsics.areEqual(this.fhirIdUseCase, o.fhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTokenUseCase, o.getTokenUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getBgUnitUseCase, o.getBgUnitUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sleepPredictionUseCase, o.sleepPredictionUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is the first field's hash times 31. f_2.c then receives the second field, that
        // seed and 31, and its result carries the fold forward.
        int result = this.fhirIdUseCase.hashCode() * 31;
        int i = f_2.c(this.getTokenUseCase, result, 31);
        // hashCode is called directly on the first, third and fourth fields, so those must be
        // non-null when this method runs.
        int hashCodeGetBg = this.getBgUnitUseCase.hashCode();
        // The third field's hash is added to f_2.c's result and the sum is multiplied by 31. The
        // fourth field's hash is then added unscaled to give the final value.
        int result2 = (hashCodeGetBg + i) * 31;
        int hashCodeSleep = this.sleepPredictionUseCase.hashCode();
        return hashCodeSleep + result2;
    }

    @Override
    public final String toString() {
        return "VelviVoPredictionUseCasesHolderData(fhirIdUseCase=" + this.fhirIdUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", getBgUnitUseCase=" + this.getBgUnitUseCase + ", sleepPredictionUseCase=" + this.sleepPredictionUseCase + ")";
    }
}
