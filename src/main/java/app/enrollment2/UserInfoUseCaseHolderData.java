/*
 * Immutable holder that bundles five collaborators so they can be passed as one value with value
 * equality. equals compares each field pair with null-aware Intrinsics.areEqual. hashCode folds
 * the field hashes with a multiplier of 31, and toString lists every field under its declared
 * name. The constructor takes userInfoUseCase first, which is not the order in which the fields
 * are declared, so arguments must be matched by type and name rather than by declaration order.
 */
package app.enrollment2;

import app.clinical2.FeatureGate;
import contact.ContactListUseCase;
import app.presentation2.ProfileHolder;
import config.PreferenceSource;
import app.sleep.holder.SleepDataHolder;

import androidx.fragment.app.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoUseCaseHolderData {
    public final ProfileHolder  getFhirIdUseCase;
    public final ContactListUseCase getOptionalConsentsUseCase;
    public final SleepDataHolder  saveLocalProductImprovementConsentUseCase;
    public final PreferenceSource userInfoUseCase;
    public final FeatureGate clinicalStudyUseCase;

    /**
     * Each argument is stored as given, with no null check here.
     */
    public UserInfoUseCaseHolderData(PreferenceSource userInfoUseCase, ProfileHolder getFhirIdUseCase, ContactListUseCase getOptionalConsentsUseCase, SleepDataHolder saveLocalProductImprovementConsentUseCase, FeatureGate clinicalStudyUseCase) {
        this.userInfoUseCase = userInfoUseCase;
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.getOptionalConsentsUseCase = getOptionalConsentsUseCase;
        this.saveLocalProductImprovementConsentUseCase = saveLocalProductImprovementConsentUseCase;
        this.clinicalStudyUseCase = clinicalStudyUseCase;
    }

    /**
     * Returns true at once for the same reference and false for any other type. After that it
     * checks the five fields in constructor order and returns false at the first pair that
     * differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoUseCaseHolderData)) {
            return false;
        }
        UserInfoUseCaseHolderData userInfoUseCaseHolderData = (UserInfoUseCaseHolderData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's own
        // equals.
        if (!Intrinsics.areEqual(this.userInfoUseCase, userInfoUseCaseHolderData.userInfoUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getFhirIdUseCase, userInfoUseCaseHolderData.getFhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getOptionalConsentsUseCase, userInfoUseCaseHolderData.getOptionalConsentsUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveLocalProductImprovementConsentUseCase, userInfoUseCaseHolderData.saveLocalProductImprovementConsentUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clinicalStudyUseCase, userInfoUseCaseHolderData.clinicalStudyUseCase)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // If p_2.b returns B, the result is clinical + 31 * (save + 31 * (consents + B)), with int
        // overflow wrapping. For example, consents = 2, B = 5, save = 1 and clinical = 4 give 4 +
        // 31 * (1 + 31 * 7) = 4 + 31 * 218 = 6762.
        return this.clinicalStudyUseCase.hashCode() + ((this.saveLocalProductImprovementConsentUseCase.hashCode() + ((this.getOptionalConsentsUseCase.hashCode() + p_2.b(this.getFhirIdUseCase, this.userInfoUseCase.hashCode() * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        // Fields appear in constructor order, each rendered through its own toString.
        return "UserInfoUseCaseHolderData(userInfoUseCase=" + this.userInfoUseCase + ", getFhirIdUseCase=" + this.getFhirIdUseCase + ", getOptionalConsentsUseCase=" + this.getOptionalConsentsUseCase + ", saveLocalProductImprovementConsentUseCase=" + this.saveLocalProductImprovementConsentUseCase + ", clinicalStudyUseCase=" + this.clinicalStudyUseCase + ")";
    }
}
