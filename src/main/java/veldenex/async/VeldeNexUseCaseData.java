/*
 * Immutable bundle of the eight collaborators the onboarding view model reads through its holder.
 * Among them are the user profile reader, the local save use case and the local threshold store.
 * Value-based equals, hashCode and toString cover all eight members. Two bundles holding equal
 * members therefore compare equal and hash alike.
 */
package veldenex.async;

import app.onboarding2.OnboardingStateStore;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.store.ThresholdStore;

import kotlin.jvm.internal.Intrinsics;

import config.AccountIdUseCase;
import config.ConfigReader;
import usecases.RemoteUserProfileSaver;
import usecases.UseCaseWrapper;

public final class VeldeNexUseCaseData {
    public final AccountIdUseCase accountIdUseCase;
    public final RemoteUserProfileSaver saveRemoteUserProfileUseCase;
    public final ThresholdStore localUserProfileDataSource;
    public final OnboardingStateStore onboardingStatusDataSource;
    public final ProfileHolder fhirIdUseCase;
    public final ItemHolder tokenUseCase;
    public final ConfigReader userProfileUseCase;
    public final UseCaseWrapper saveUserProfileUseCase;

    /**
     * Parameter order differs from field declaration order. equals, hashCode and toString all
     * follow the parameter order, so a new member must be added to all three in the same position.
     */
    public VeldeNexUseCaseData(ProfileHolder fhirIdUseCase, ItemHolder tokenUseCase, AccountIdUseCase accountIdUseCase, ConfigReader userProfileUseCase, UseCaseWrapper saveUserProfileUseCase, RemoteUserProfileSaver saveRemoteUserProfileUseCase, OnboardingStateStore onboardingStatusDataSource, ThresholdStore localUserProfileDataSource) {
        this.fhirIdUseCase = fhirIdUseCase;
        this.tokenUseCase = tokenUseCase;
        this.accountIdUseCase = accountIdUseCase;
        this.userProfileUseCase = userProfileUseCase;
        this.saveUserProfileUseCase = saveUserProfileUseCase;
        this.saveRemoteUserProfileUseCase = saveRemoteUserProfileUseCase;
        this.onboardingStatusDataSource = onboardingStatusDataSource;
        this.localUserProfileDataSource = localUserProfileDataSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNexUseCaseData)) {
            return false;
        }
        VeldeNexUseCaseData veldeNexUseCaseData = (VeldeNexUseCaseData) obj;
        // Each member is compared with the null-tolerant areEqual in constructor order, and the
        // first mismatch makes the result false.
        if (!Intrinsics.areEqual(this.fhirIdUseCase, veldeNexUseCaseData.fhirIdUseCase) || !Intrinsics.areEqual(this.tokenUseCase, veldeNexUseCaseData.tokenUseCase) || !Intrinsics.areEqual(this.accountIdUseCase, veldeNexUseCaseData.accountIdUseCase) || !Intrinsics.areEqual(this.userProfileUseCase, veldeNexUseCaseData.userProfileUseCase) || !Intrinsics.areEqual(this.saveUserProfileUseCase, veldeNexUseCaseData.saveUserProfileUseCase) || !Intrinsics.areEqual(this.saveRemoteUserProfileUseCase, veldeNexUseCaseData.saveRemoteUserProfileUseCase) || !Intrinsics.areEqual(this.onboardingStatusDataSource, veldeNexUseCaseData.onboardingStatusDataSource) || !Intrinsics.areEqual(this.localUserProfileDataSource, veldeNexUseCaseData.localUserProfileDataSource)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hashes are folded with multiplier 31 in constructor order, with
        // localUserProfileDataSource added last and not multiplied. For example, fhirIdUseCase
        // hash 1 and tokenUseCase hash 2 give an inner value of 1*31+2 = 33 before the next
        // multiply. hashCode is called directly on each member, so any null member throws
        // NullPointerException. The sum wraps on int overflow.
        return this.localUserProfileDataSource.hashCode() + ((this.onboardingStatusDataSource.hashCode() + ((this.saveRemoteUserProfileUseCase.hashCode() + ((this.saveUserProfileUseCase.hashCode() + ((this.userProfileUseCase.hashCode() + ((this.accountIdUseCase.hashCode() + ((this.tokenUseCase.hashCode() + ((this.fhirIdUseCase.hashCode() + 0) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Members appear in constructor order, each after the label shown.
        return "VeldeNexUseCaseData(getFhirIdUseCase=" + this.fhirIdUseCase + ", getTokenUseCase=" + this.tokenUseCase + ", getAccountIdUseCase=" + this.accountIdUseCase + ", getUserProfileUseCase=" + this.userProfileUseCase + ", saveUserProfileUseCase=" + this.saveUserProfileUseCase + ", saveRemoteUserProfileUseCase=" + this.saveRemoteUserProfileUseCase + ", onboardingStatusDataSource=" + this.onboardingStatusDataSource + ", localUserProfileDataSource=" + this.localUserProfileDataSource + ')';
    }
}
