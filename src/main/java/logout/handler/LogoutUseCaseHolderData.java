/*
 * Immutable value grouping four use-case objects: device deletion, token, FHIR id and clean-up.
 * Equality compares all four fields. The hash starts from the first field's hash times 31, threads
 * the running value through two helper calls, and then adds the last field's hash.
 */
package logout.handler;

import androidx.fragment.app.p_2;

import app.cleanup.CleanUpUseCase;

import app.patterns.presentation.PatternUtilsKt;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import rl.Intrinsics;

import wrapper.EntityWrapper;

public final class LogoutUseCaseHolderData {
    public final EntityWrapper deleteCgmDeviceUseCase;
    public final ItemHolder getTokenUseCase;
    public final ProfileHolder getFhirIdUseCase;
    public final CleanUpUseCase cleanUpUseCase;

    public LogoutUseCaseHolderData(EntityWrapper deleteCgmDeviceUseCase, ItemHolder getTokenUseCase, ProfileHolder getFhirIdUseCase, CleanUpUseCase cleanUpUseCase) {
        this.deleteCgmDeviceUseCase = deleteCgmDeviceUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.cleanUpUseCase = cleanUpUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LogoutUseCaseHolderData)) return false;
        LogoutUseCaseHolderData data = (LogoutUseCaseHolderData) obj;
        // Fields are checked in declaration order; the first unequal pair returns false.
        if (!Intrinsics.areEqual(this.deleteCgmDeviceUseCase, data.deleteCgmDeviceUseCase)) {
            return false;
        } else if (!Intrinsics.areEqual(this.getTokenUseCase, data.getTokenUseCase)) {
            return false;
        } else if (!Intrinsics.areEqual(this.getFhirIdUseCase, data.getFhirIdUseCase)) {
            return false;
        } else if (!Intrinsics.areEqual(this.cleanUpUseCase, data.cleanUpUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // deleteCgmDeviceUseCase.hashCode() is called directly, so a null there throws
        // NullPointerException.
        int hash = this.deleteCgmDeviceUseCase.hashCode() * 31;
        // PatternUtilsKt.hashObject and p_2.b each take the next field, the running hash and 31,
        // and each result feeds the next step in that order.
        int withToken = PatternUtilsKt.hashObject(this.getTokenUseCase, hash, 31);
        int withFhirId = p_2.b(this.getFhirIdUseCase, withToken, 31);
        // cleanUpUseCase's hash is added to the running value without a further multiply by 31.
        return this.cleanUpUseCase.hashCode() + withFhirId;
    }

    @Override
    public final String toString() {
        return "LogoutUseCaseHolderData(deleteCgmDeviceUseCase=" + this.deleteCgmDeviceUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", getFhirIdUseCase=" + this.getFhirIdUseCase + ", cleanUpUseCase=" + this.cleanUpUseCase + ")";
    }
}
