/*
 * Bundles twenty-one collaborators into one value so they can be passed around and compared as a
 * unit. The constructor stores each argument as given, with no checks. Equality, hashing and the
 * string form are all defined over every field in constructor order. Apart from hashCode, string
 * conversion and the Intrinsics.a and PatternUtilsKt.hashObject calls, nothing here does anything
 * with the collaborators.
 */
package app.dashboard;

import app.clinical2.FeatureGate;
import contact.ContactListUseCase;
import app.glucose.ObservationAvailabilityChecker;
import app.holder3.StoreHolderA;
import app.holder3.StoreHolderD;
import app.holder3.StoreHolderE;
import app.holder3.StoreHolderG;
import app.monitoring2.UpdateEvviVanDataUseCase;
import app.dashboard.domain.AlertUseCaseHolder;
import app.dashboard.domain.PatientUseCaseHolder;
import app.dashboard.domain.ReportUseCaseHolder;
import app.dashboard.domain.SettingsUseCaseHolder;
import app.dashboard.domain.ShortTermHypoLoader;
import app.patterns.presentation.PatternUtilsKt;
import app.patterns.request.PatternsSyncHolder;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.sleep.holder.SleepDataHolder;
import config.ConfigReader;
import gd.GetBgUnitUseCase;
import feature.prediction.request.PredictionStatusDeleter;
import rl.Intrinsics;
import shorttermhypo.request.ClientHolder;

/**
 * Field names do not follow the declared types. For example, fhirIdUseCase is a ProfileHolder,
 * getTokenUseCase an ItemHolder and getLocalUserProfileUseCase a ConfigReader, so check the type
 * when wiring a new instance.
 */
public final class DashboardUseCaseHolderData {
    public final ProfileHolder fhirIdUseCase;
    public final ItemHolder getTokenUseCase;
    public final ConfigReader getLocalUserProfileUseCase;
    public final PatternsSyncHolder getLocalPatternsUseCase;
    public final GetBgUnitUseCase getBgUnitUseCase;
    /**
     * isConnectedCgmSavedLocallyUseCase is an ObservationAvailabilityChecker; like every field, it
     * is final and set once by the constructor.
     */
    public final ObservationAvailabilityChecker isConnectedCgmSavedLocallyUseCase;
    /**
     * The two short-term hypo fields are a ClientHolder and a ShortTermHypoLoader, and the
     * get/getLocal split between them exists only in their names.
     */
    public final ClientHolder getShortTermHypoUseCase;
    public final ShortTermHypoLoader getLocalShortTermHypoUseCase;
    public final ReportUseCaseHolder deleteLocalShortTermHypoUseCase;
    public final PatientUseCaseHolder deleteLocalSGPredictionUseCase;
    /**
     * By name, the four timestamp fields that follow form two get/save pairs, one for the
     * dashboard events and one for the SG events. Each has its own StoreHolder type (A, E, D, G),
     * and nothing here ties a getter to its saver.
     */
    public final StoreHolderA getDashboardCountlyEventTimestampUseCase;
    public final StoreHolderE saveDashboardCountlyEventTimestampUseCase;
    public final StoreHolderD getSGCountlyEventTimestampUseCase;
    public final StoreHolderG saveSGCountlyEventTimestampUseCase;
    public final ContactListUseCase getOptionalConsentsUseCase;
    /**
     * saveLocalProductImprovementConsentUseCase is typed SleepDataHolder, not a consent type, so
     * go by the type when tracing calls.
     */
    public final SleepDataHolder saveLocalProductImprovementConsentUseCase;
    public final UpdateEvviVanDataUseCase updateEvviVanDataUseCase;
    /**
     * deletePredictionUseCase is a PredictionStatusDeleter, separate from
     * deleteLocalSGPredictionUseCase above, which is a PatientUseCaseHolder.
     */
    public final PredictionStatusDeleter deletePredictionUseCase;
    public final SettingsUseCaseHolder getDashboardStateUseCase;
    public final AlertUseCaseHolder saveDashboardStateUseCase;
    public final FeatureGate clinicalStudyUseCase;

    /**
     * Stores every argument as passed, in parameter order, with no null or consistency check.
     * equals, hashCode and toString use the same order, so adding a collaborator means adding it
     * in all four places.
     */
    public DashboardUseCaseHolderData(ProfileHolder fhirIdUseCase, ItemHolder getTokenUseCase, ConfigReader getLocalUserProfileUseCase, PatternsSyncHolder getLocalPatternsUseCase, GetBgUnitUseCase getBgUnitUseCase, ObservationAvailabilityChecker isConnectedCgmSavedLocallyUseCase, ClientHolder getShortTermHypoUseCase, ShortTermHypoLoader getLocalShortTermHypoUseCase, ReportUseCaseHolder deleteLocalShortTermHypoUseCase, PatientUseCaseHolder deleteLocalSGPredictionUseCase, StoreHolderA getDashboardCountlyEventTimestampUseCase, StoreHolderE saveDashboardCountlyEventTimestampUseCase, StoreHolderD getSGCountlyEventTimestampUseCase, StoreHolderG saveSGCountlyEventTimestampUseCase, ContactListUseCase getOptionalConsentsUseCase, SleepDataHolder saveLocalProductImprovementConsentUseCase, UpdateEvviVanDataUseCase updateEvviVanDataUseCase, PredictionStatusDeleter deletePredictionUseCase, SettingsUseCaseHolder getDashboardStateUseCase, AlertUseCaseHolder saveDashboardStateUseCase, FeatureGate clinicalStudyUseCase) {
        this.fhirIdUseCase = fhirIdUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getLocalUserProfileUseCase = getLocalUserProfileUseCase;
        this.getLocalPatternsUseCase = getLocalPatternsUseCase;
        this.getBgUnitUseCase = getBgUnitUseCase;
        this.isConnectedCgmSavedLocallyUseCase = isConnectedCgmSavedLocallyUseCase;
        this.getShortTermHypoUseCase = getShortTermHypoUseCase;
        this.getLocalShortTermHypoUseCase = getLocalShortTermHypoUseCase;
        this.deleteLocalShortTermHypoUseCase = deleteLocalShortTermHypoUseCase;
        this.deleteLocalSGPredictionUseCase = deleteLocalSGPredictionUseCase;
        this.getDashboardCountlyEventTimestampUseCase = getDashboardCountlyEventTimestampUseCase;
        this.saveDashboardCountlyEventTimestampUseCase = saveDashboardCountlyEventTimestampUseCase;
        this.getSGCountlyEventTimestampUseCase = getSGCountlyEventTimestampUseCase;
        this.saveSGCountlyEventTimestampUseCase = saveSGCountlyEventTimestampUseCase;
        this.getOptionalConsentsUseCase = getOptionalConsentsUseCase;
        this.saveLocalProductImprovementConsentUseCase = saveLocalProductImprovementConsentUseCase;
        this.updateEvviVanDataUseCase = updateEvviVanDataUseCase;
        this.deletePredictionUseCase = deletePredictionUseCase;
        this.getDashboardStateUseCase = getDashboardStateUseCase;
        this.saveDashboardStateUseCase = saveDashboardStateUseCase;
        this.clinicalStudyUseCase = clinicalStudyUseCase;
    }

    /**
     * Identity returns true, and any object that is not a DashboardUseCaseHolderData returns false
     * before a field is read. After that, each of the twenty-one fields is compared through
     * Intrinsics.a in constructor order, and the first pair rejected ends the check.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardUseCaseHolderData)) {
            return false;
        }
        DashboardUseCaseHolderData that = (DashboardUseCaseHolderData) other;
        ProfileHolder otherFhirIdUseCase = that.fhirIdUseCase;
        if (!Intrinsics.a(this.fhirIdUseCase, otherFhirIdUseCase)) {
            return false;
        }
        // From here each check reads the other instance's field directly, since the cast above has
        // already proved its type.
        if (!Intrinsics.a(this.getTokenUseCase, that.getTokenUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getLocalUserProfileUseCase, that.getLocalUserProfileUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getLocalPatternsUseCase, that.getLocalPatternsUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getBgUnitUseCase, that.getBgUnitUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.isConnectedCgmSavedLocallyUseCase, that.isConnectedCgmSavedLocallyUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getShortTermHypoUseCase, that.getShortTermHypoUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getLocalShortTermHypoUseCase, that.getLocalShortTermHypoUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.deleteLocalShortTermHypoUseCase, that.deleteLocalShortTermHypoUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.deleteLocalSGPredictionUseCase, that.deleteLocalSGPredictionUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getDashboardCountlyEventTimestampUseCase, that.getDashboardCountlyEventTimestampUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.saveDashboardCountlyEventTimestampUseCase, that.saveDashboardCountlyEventTimestampUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getSGCountlyEventTimestampUseCase, that.getSGCountlyEventTimestampUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.saveSGCountlyEventTimestampUseCase, that.saveSGCountlyEventTimestampUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getOptionalConsentsUseCase, that.getOptionalConsentsUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.saveLocalProductImprovementConsentUseCase, that.saveLocalProductImprovementConsentUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.updateEvviVanDataUseCase, that.updateEvviVanDataUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.deletePredictionUseCase, that.deletePredictionUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.getDashboardStateUseCase, that.getDashboardStateUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.saveDashboardStateUseCase, that.saveDashboardStateUseCase)) {
            return false;
        }
        // clinicalStudyUseCase is compared last, so reaching true means all twenty-one pairs
        // passed.
        if (!Intrinsics.a(this.clinicalStudyUseCase, that.clinicalStudyUseCase)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-based fold h = h*31 + next over the twenty-one fields in constructor order, with
     * wrapping int arithmetic. Every field except getTokenUseCase has hashCode called on it
     * directly, so this method needs those twenty fields to be non-null.
     */
    @Override
    public final int hashCode() {
        int hash = this.fhirIdUseCase.hashCode() * 31;
        // The second field goes through PatternUtilsKt.hashObject, which receives the field, the
        // running value from fhirIdUseCase and the multiplier 31. The next line adds the profile
        // hash to its result and multiplies by 31, as every other step does.
        int hash1 = PatternUtilsKt.hashObject(this.getTokenUseCase, hash, 31);
        // Each remaining step adds one field hash to the running value and multiplies by 31, so
        // swapping two lines changes which power of 31 weights each field.
        int hash2 = (this.getLocalUserProfileUseCase.hashCode() + hash1) * 31;
        int hash3 = (this.getLocalPatternsUseCase.hashCode() + hash2) * 31;
        int hash4 = (this.getBgUnitUseCase.hashCode() + hash3) * 31;
        int hash5 = (this.isConnectedCgmSavedLocallyUseCase.hashCode() + hash4) * 31;
        int hash6 = (this.getShortTermHypoUseCase.hashCode() + hash5) * 31;
        int hash7 = (this.getLocalShortTermHypoUseCase.hashCode() + hash6) * 31;
        int hash8 = (this.deleteLocalShortTermHypoUseCase.hashCode() + hash7) * 31;
        int hash9 = (this.deleteLocalSGPredictionUseCase.hashCode() + hash8) * 31;
        int hash10 = (this.getDashboardCountlyEventTimestampUseCase.hashCode() + hash9) * 31;
        int hash11 = (this.saveDashboardCountlyEventTimestampUseCase.hashCode() + hash10) * 31;
        int hash12 = (this.getSGCountlyEventTimestampUseCase.hashCode() + hash11) * 31;
        int hash13 = (this.saveSGCountlyEventTimestampUseCase.hashCode() + hash12) * 31;
        int hash14 = (this.getOptionalConsentsUseCase.hashCode() + hash13) * 31;
        int hash15 = (this.saveLocalProductImprovementConsentUseCase.hashCode() + hash14) * 31;
        int hash16 = (this.updateEvviVanDataUseCase.hashCode() + hash15) * 31;
        int hash17 = (this.deletePredictionUseCase.hashCode() + hash16) * 31;
        int hash18 = (this.getDashboardStateUseCase.hashCode() + hash17) * 31;
        int hash19 = (this.saveDashboardStateUseCase.hashCode() + hash18) * 31;
        // The final field is added without a further multiply by 31, matching the fold in
        // DashboardUiState.
        return this.clinicalStudyUseCase.hashCode() + hash19;
    }

    /**
     * Concatenates every field in constructor order as name=value. Java string concatenation
     * prints a null field as null instead of throwing, unlike hashCode.
     */
    @Override
    public final String toString() {
        return "DashboardUseCaseHolderData(fhirIdUseCase=" + this.fhirIdUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", getLocalUserProfileUseCase=" + this.getLocalUserProfileUseCase + ", getLocalPatternsUseCase=" + this.getLocalPatternsUseCase + ", getBgUnitUseCase=" + this.getBgUnitUseCase + ", isConnectedCgmSavedLocallyUseCase=" + this.isConnectedCgmSavedLocallyUseCase + ", getShortTermHypoUseCase=" + this.getShortTermHypoUseCase + ", getLocalShortTermHypoUseCase=" + this.getLocalShortTermHypoUseCase + ", deleteLocalShortTermHypoUseCase=" + this.deleteLocalShortTermHypoUseCase + ", deleteLocalSGPredictionUseCase=" + this.deleteLocalSGPredictionUseCase + ", getDashboardCountlyEventTimestampUseCase=" + this.getDashboardCountlyEventTimestampUseCase + ", saveDashboardCountlyEventTimestampUseCase=" + this.saveDashboardCountlyEventTimestampUseCase + ", getSGCountlyEventTimestampUseCase=" + this.getSGCountlyEventTimestampUseCase + ", saveSGCountlyEventTimestampUseCase=" + this.saveSGCountlyEventTimestampUseCase + ", getOptionalConsentsUseCase=" + this.getOptionalConsentsUseCase + ", saveLocalProductImprovementConsentUseCase=" + this.saveLocalProductImprovementConsentUseCase + ", updateEvviVanDataUseCase=" + this.updateEvviVanDataUseCase + ", deletePredictionUseCase=" + this.deletePredictionUseCase + ", getDashboardStateUseCase=" + this.getDashboardStateUseCase + ", saveDashboardStateUseCase=" + this.saveDashboardStateUseCase + ", clinicalStudyUseCase=" + this.clinicalStudyUseCase + ")";
    }
}
