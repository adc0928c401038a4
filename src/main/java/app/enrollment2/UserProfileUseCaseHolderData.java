/*
 * Immutable holder that bundles four collaborators used for the user profile flow and gives them
 * value equality. getGetFhirId exposes the FHIR id use case under a second accessor name. equals
 * checks the four fields pairwise with null-aware Intrinsics.areEqual. hashCode combines the fhir
 * id and token use cases through PatternUtilsKt.hashObject and then folds in the other two with a
 * multiplier of 31. toString prints the fields in constructor order.
 */
package app.enrollment2;

import app.onboarding2.OnboardingStateStore;
import app.patterns.presentation.PatternUtilsKt;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import profile.UserProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileUseCaseHolderData {
    public final ProfileHolder getfhirIdUseCase;
    public final UserProfileRepository getUserProfileUseCase;
    public final ItemHolder getTokenUseCase;
    public final OnboardingStateStore onboardingStatusDataSource;

    /**
     * The token use case is the second argument but is declared third, so positional calls follow
     * this signature and not the field order.
     */
    public UserProfileUseCaseHolderData(ProfileHolder getfhirIdUseCase, ItemHolder getTokenUseCase, UserProfileRepository getUserProfileUseCase, OnboardingStateStore onboardingStatusDataSource) {
        this.getfhirIdUseCase = getfhirIdUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getUserProfileUseCase = getUserProfileUseCase;
        this.onboardingStatusDataSource = onboardingStatusDataSource;
    }

    /** The FHIR id use case under the name the profile check reads it by. */
    public final ProfileHolder getGetFhirId() {
        return this.getfhirIdUseCase;
    }

    /**
     * Identity short-circuits to true and a different type gives false; the fields are then
     * compared in constructor order, stopping at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileUseCaseHolderData)) {
            return false;
        }
        UserProfileUseCaseHolderData userProfileUseCaseHolderData = (UserProfileUseCaseHolderData) obj;
        if (!Intrinsics.areEqual(this.getfhirIdUseCase, userProfileUseCaseHolderData.getfhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTokenUseCase, userProfileUseCaseHolderData.getTokenUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getUserProfileUseCase, userProfileUseCaseHolderData.getUserProfileUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onboardingStatusDataSource, userProfileUseCaseHolderData.onboardingStatusDataSource)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // If hashObject returns H, the result is onboarding + 31 * (profile + H). For example, H =
        // 10, profile = 3 and onboarding = 2 give 2 + 31 * 13 = 405. Int overflow wraps silently.
        return this.onboardingStatusDataSource.hashCode() + ((this.getUserProfileUseCase.hashCode() + PatternUtilsKt.hashObject(this.getTokenUseCase, this.getfhirIdUseCase.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        // Each field prints through its own toString under the field's declared name.
        return "UserProfileUseCaseHolderData(getfhirIdUseCase=" + this.getfhirIdUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", getUserProfileUseCase=" + this.getUserProfileUseCase + ", onboardingStatusDataSource=" + this.onboardingStatusDataSource + ")";
    }
}
