/*
 * Value holder passing the pairing card view model seven collaborators named for use cases. Two of
 * them are read in the code shown: getFhirIdUseCase through profile.getFhirId() for the FHIR id,
 * and isSyncCompletedUseCase through repository.isSyncCompleted() in startPairing. The rest are
 * carried for code elsewhere. equals, hashCode and toString cover all seven fields in constructor
 * order, in the manner of a Kotlin data class.
 */
package app.syvador;

import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;

import confidence.PairConfidenceUseCase;

import app.glucose.ObservationAvailabilityChecker;

import kotlin.jvm.internal.Intrinsics;

import app.patterns.presentation.PatternUtilsKt;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import app.userinfo.holder.UserInfoUseCaseHolder;

public final class AutomaticPairingUseCaseHolder {

    public final ProfileHolder getFhirIdUseCase;

    public final ItemHolder getTokenUseCase;

    public final PairConfidenceUseCase pairConfidenceUseCase;

    public final ObservationAvailabilityChecker isConnectedCgmSavedLocallyUseCase;

    public final UserInfoUseCaseHolder isSyncCompletedUseCase;

    public final FeatureGate clinicalStudyUseCase;

    public final ServiceHolder isUserZentaRiaUseCase;

    /**
     * Parameters arrive in the same order as the fields, unlike in AutomaticPairingProviderHolder.
     */
    public AutomaticPairingUseCaseHolder(ProfileHolder profileHolder, ItemHolder itemHolder, PairConfidenceUseCase pairConfidenceUseCase, ObservationAvailabilityChecker observationAvailabilityChecker, UserInfoUseCaseHolder userInfoUseCaseHolder, FeatureGate featureGate, ServiceHolder serviceHolder) {
        this.getFhirIdUseCase = profileHolder;
        this.getTokenUseCase = itemHolder;
        this.pairConfidenceUseCase = pairConfidenceUseCase;
        this.isConnectedCgmSavedLocallyUseCase = observationAvailabilityChecker;
        this.isSyncCompletedUseCase = userInfoUseCaseHolder;
        this.clinicalStudyUseCase = featureGate;
        this.isUserZentaRiaUseCase = serviceHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AutomaticPairingUseCaseHolder)) return false;
        AutomaticPairingUseCaseHolder automaticPairingUseCaseHolder = (AutomaticPairingUseCaseHolder) obj;
        // Intrinsics.areEqual handles null on either side, so equals accepts null fields; hashCode
        // does not.
        return Intrinsics.areEqual(this.getFhirIdUseCase, automaticPairingUseCaseHolder.getFhirIdUseCase) && Intrinsics.areEqual(this.getTokenUseCase, automaticPairingUseCaseHolder.getTokenUseCase) && Intrinsics.areEqual(this.pairConfidenceUseCase, automaticPairingUseCaseHolder.pairConfidenceUseCase) && Intrinsics.areEqual(this.isConnectedCgmSavedLocallyUseCase, automaticPairingUseCaseHolder.isConnectedCgmSavedLocallyUseCase) && Intrinsics.areEqual(this.isSyncCompletedUseCase, automaticPairingUseCaseHolder.isSyncCompletedUseCase) && Intrinsics.areEqual(this.clinicalStudyUseCase, automaticPairingUseCaseHolder.clinicalStudyUseCase) && Intrinsics.areEqual(this.isUserZentaRiaUseCase, automaticPairingUseCaseHolder.isUserZentaRiaUseCase);
    }

    public final int hashCode() {
        // Folds the fields in constructor order, multiplying the running value by 31 before adding
        // each next field's hash. The token use case's share comes from PatternUtilsKt.hashObject,
        // given the FHIR id hash times 31; each of the remaining five fields' hashCode is called
        // directly, so a null among them throws.
        return this.isUserZentaRiaUseCase.hashCode() + ((this.clinicalStudyUseCase.hashCode() + ((this.isSyncCompletedUseCase.hashCode() + ((this.isConnectedCgmSavedLocallyUseCase.hashCode() + ((this.pairConfidenceUseCase.hashCode() + PatternUtilsKt.hashObject(this.getTokenUseCase, this.getFhirIdUseCase.hashCode() * 31, 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "AutomaticPairingUseCaseHolderData(getFhirIdUseCase=" + this.getFhirIdUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", pairConfidenceUseCase=" + this.pairConfidenceUseCase + ", isConnectedCgmSavedLocallyUseCase=" + this.isConnectedCgmSavedLocallyUseCase + ", isSyncCompletedUseCase=" + this.isSyncCompletedUseCase + ", clinicalStudyUseCase=" + this.clinicalStudyUseCase + ", isUserZentaRiaUseCase=" + this.isUserZentaRiaUseCase + ")";
    }
}
