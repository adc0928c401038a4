/*
 * Groups thirteen sync dependencies into one immutable value with value-based equals, hashCode and
 * toString. The constructor takes fhirIdUseCase before getPatternsUseCase, the reverse of the
 * field declaration order, and the three value methods follow the constructor order. Equality
 * compares fields with null-tolerant checks. Hashing calls hashCode on every field except
 * getTokenUseCase, so only fully populated instances can be hashed.
 */
package app.dashboard;

import app.dashboard.domain.ArchiveUseCaseHolder;
import app.dashboard.domain.EventUseCaseHolder;
import app.glucose.AuthClientHolder;
import app.glucose.LatestGlucoseValueFetcher;
import app.glucose.ObservationAvailabilityChecker;
import app.glucose.ObservationRepositoryHolder2;
import app.patterns.presentation.PatternUtilsKt;
import app.patterns.request.GetPatternsUseCase;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.sync.SyncStartTimeResolver;
import app.userinfo.holder.UserInfoUseCaseHolder;
import confidence.PairConfidenceUseCase;
import kotlin.jvm.internal.Intrinsics;
import profile.UserProfileRepository;

/**
 * Fields are final and set only in the constructor, so an instance never changes after it is
 * built.
 */
public final /* data */ class SyncUseCaseHolderData {
    public final GetPatternsUseCase getPatternsUseCase;
    /**
     * Declared second but passed first to the constructor, and compared, hashed and printed first.
     */
    public final ProfileHolder fhirIdUseCase;
    public final ItemHolder getTokenUseCase;
    public final ArchiveUseCaseHolder saveSyncCompletedUseCase;
    public final UserInfoUseCaseHolder isSyncCompletedUseCase;
    public final AuthClientHolder cgmValuesUseCase;
    /**
     * Filled from the constructor parameter named observationRepositoryHolder2.
     */
    public final ObservationRepositoryHolder2 saveLastCgmRequestTimestampUseCase;
    public final LatestGlucoseValueFetcher getLatestCgmValueTimestampUseCase;
    public final SyncStartTimeResolver getLastPatternsCallTimestampUseCase;
    public final PairConfidenceUseCase pairConfidenceUseCase;
    public final EventUseCaseHolder getIntegrationStatusUseCase;
    public final ObservationAvailabilityChecker isConnectedCgmSavedLocallyUseCase;
    public final UserProfileRepository getUserProfileUseCase;

    /**
     * Stores each argument as given and performs no checks; this parameter order is the one
     * equals, hashCode and toString follow.
     */
    public SyncUseCaseHolderData(ProfileHolder fhirIdUseCase, GetPatternsUseCase getPatternsUseCase, ItemHolder getTokenUseCase, ArchiveUseCaseHolder saveSyncCompletedUseCase, UserInfoUseCaseHolder isSyncCompletedUseCase, AuthClientHolder cgmValuesUseCase, ObservationRepositoryHolder2 observationRepositoryHolder2, LatestGlucoseValueFetcher getLatestCgmValueTimestampUseCase, SyncStartTimeResolver getLastPatternsCallTimestampUseCase, PairConfidenceUseCase pairConfidenceUseCase, EventUseCaseHolder getIntegrationStatusUseCase, ObservationAvailabilityChecker isConnectedCgmSavedLocallyUseCase, UserProfileRepository getUserProfileUseCase) {
        this.fhirIdUseCase = fhirIdUseCase;
        this.getPatternsUseCase = getPatternsUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.saveSyncCompletedUseCase = saveSyncCompletedUseCase;
        this.isSyncCompletedUseCase = isSyncCompletedUseCase;
        this.cgmValuesUseCase = cgmValuesUseCase;
        this.saveLastCgmRequestTimestampUseCase = observationRepositoryHolder2;
        this.getLatestCgmValueTimestampUseCase = getLatestCgmValueTimestampUseCase;
        this.getLastPatternsCallTimestampUseCase = getLastPatternsCallTimestampUseCase;
        this.pairConfidenceUseCase = pairConfidenceUseCase;
        this.getIntegrationStatusUseCase = getIntegrationStatusUseCase;
        this.isConnectedCgmSavedLocallyUseCase = isConnectedCgmSavedLocallyUseCase;
        this.getUserProfileUseCase = getUserProfileUseCase;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so both cases return false here.
        if (!(obj instanceof SyncUseCaseHolderData)) {
            return false;
        }
        SyncUseCaseHolderData syncUseCaseHolderData = (SyncUseCaseHolderData) obj;
        // Fields are compared in constructor order, and the chain stops at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise. Example: two
        // holders built from the same thirteen objects are equal even though they are different
        // references.
        return Intrinsics.areEqual(this.fhirIdUseCase, syncUseCaseHolderData.fhirIdUseCase) && Intrinsics.areEqual(this.getPatternsUseCase, syncUseCaseHolderData.getPatternsUseCase) && Intrinsics.areEqual(this.getTokenUseCase, syncUseCaseHolderData.getTokenUseCase) && Intrinsics.areEqual(this.saveSyncCompletedUseCase, syncUseCaseHolderData.saveSyncCompletedUseCase) && Intrinsics.areEqual(this.isSyncCompletedUseCase, syncUseCaseHolderData.isSyncCompletedUseCase) && Intrinsics.areEqual(this.cgmValuesUseCase, syncUseCaseHolderData.cgmValuesUseCase) && Intrinsics.areEqual(this.saveLastCgmRequestTimestampUseCase, syncUseCaseHolderData.saveLastCgmRequestTimestampUseCase) && Intrinsics.areEqual(this.getLatestCgmValueTimestampUseCase, syncUseCaseHolderData.getLatestCgmValueTimestampUseCase) && Intrinsics.areEqual(this.getLastPatternsCallTimestampUseCase, syncUseCaseHolderData.getLastPatternsCallTimestampUseCase) && Intrinsics.areEqual(this.pairConfidenceUseCase, syncUseCaseHolderData.pairConfidenceUseCase) && Intrinsics.areEqual(this.getIntegrationStatusUseCase, syncUseCaseHolderData.getIntegrationStatusUseCase) && Intrinsics.areEqual(this.isConnectedCgmSavedLocallyUseCase, syncUseCaseHolderData.isConnectedCgmSavedLocallyUseCase) && Intrinsics.areEqual(this.getUserProfileUseCase, syncUseCaseHolderData.getUserProfileUseCase);
    }

    /**
     * Equal instances give equal hashes because both methods read the same thirteen fields, as
     * long as each field's own equals and hashCode agree.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields from the inside out. It starts with fhirIdUseCase's hash times 31, adds
        // getPatternsUseCase's hash, multiplies by 31, and hands that value with getTokenUseCase
        // and 31 to hashObject. Each later field's hash is added to the running value, which is
        // multiplied by 31 before the next field. getUserProfileUseCase's hash is added last
        // without a multiply. Example: hashes 2 and 3 for the first two fields give (2*31+3)*31 =
        // 2015 passed to hashObject, and int overflow simply wraps.
        return this.getUserProfileUseCase.hashCode() + ((this.isConnectedCgmSavedLocallyUseCase.hashCode() + ((this.getIntegrationStatusUseCase.hashCode() + ((this.pairConfidenceUseCase.hashCode() + ((this.getLastPatternsCallTimestampUseCase.hashCode() + ((this.getLatestCgmValueTimestampUseCase.hashCode() + ((this.saveLastCgmRequestTimestampUseCase.hashCode() + ((this.cgmValuesUseCase.hashCode() + ((this.isSyncCompletedUseCase.hashCode() + ((this.saveSyncCompletedUseCase.hashCode() + PatternUtilsKt.hashObject(this.getTokenUseCase, (this.getPatternsUseCase.hashCode() + (this.fhirIdUseCase.hashCode() * 31)) * 31, 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Copies the fields into locals, then appends each one under its name in constructor
        // order.
        ProfileHolder profileHolder = this.fhirIdUseCase;
        GetPatternsUseCase getPatternsUseCase = this.getPatternsUseCase;
        ItemHolder itemHolder = this.getTokenUseCase;
        ArchiveUseCaseHolder archiveUseCaseHolder = this.saveSyncCompletedUseCase;
        UserInfoUseCaseHolder userInfoUseCaseHolder = this.isSyncCompletedUseCase;
        AuthClientHolder authClientHolder = this.cgmValuesUseCase;
        ObservationRepositoryHolder2 observationRepositoryHolder2 = this.saveLastCgmRequestTimestampUseCase;
        LatestGlucoseValueFetcher latestGlucoseValueFetcher = this.getLatestCgmValueTimestampUseCase;
        SyncStartTimeResolver syncStartTimeResolver = this.getLastPatternsCallTimestampUseCase;
        PairConfidenceUseCase pairConfidenceUseCase = this.pairConfidenceUseCase;
        EventUseCaseHolder eventUseCaseHolder = this.getIntegrationStatusUseCase;
        ObservationAvailabilityChecker observationAvailabilityChecker = this.isConnectedCgmSavedLocallyUseCase;
        UserProfileRepository userProfileRepository = this.getUserProfileUseCase;
        StringBuilder sb = new StringBuilder();
        sb.append("SyncUseCaseHolderData(fhirIdUseCase=");
        // StringBuilder.append(Object) writes null as the text null, so a null field does not
        // break toString.
        sb.append(profileHolder);
        sb.append(", getPatternsUseCase=");
        sb.append(getPatternsUseCase);
        sb.append(", getTokenUseCase=");
        sb.append(itemHolder);
        sb.append(", saveSyncCompletedUseCase=");
        sb.append(archiveUseCaseHolder);
        sb.append(", isSyncCompletedUseCase=");
        sb.append(userInfoUseCaseHolder);
        sb.append(", cgmValuesUseCase=");
        sb.append(authClientHolder);
        sb.append(", saveLastCgmRequestTimestampUseCase=");
        sb.append(observationRepositoryHolder2);
        sb.append(", getLatestCgmValueTimestampUseCase=");
        sb.append(latestGlucoseValueFetcher);
        sb.append(", getLastPatternsCallTimestampUseCase=");
        sb.append(syncStartTimeResolver);
        sb.append(", pairConfidenceUseCase=");
        sb.append(pairConfidenceUseCase);
        sb.append(", getIntegrationStatusUseCase=");
        sb.append(eventUseCaseHolder);
        sb.append(", isConnectedCgmSavedLocallyUseCase=");
        sb.append(observationAvailabilityChecker);
        sb.append(", getUserProfileUseCase=");
        sb.append(userProfileRepository);
        sb.append(")");
        return sb.toString();
    }
}
