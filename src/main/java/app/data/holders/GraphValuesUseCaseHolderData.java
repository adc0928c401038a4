/*
 * Bundles ten collaborators for loading graph values into one immutable value, then republishes
 * them under the names the sync code reads, such as getConnectedCgms and getCgmValuesCache.
 * Construction only stores references, and no method here calls into them. The constructor
 * parameter order, not the alphabetical field order, fixes the order in which equals compares,
 * hashCode folds and toString prints. getLastSync and getLastSyncSaver both reach into
 * saveLastCgmRequestTimestampUseCase for its observationRepository, so reads and writes of the
 * last request time share one store.
 */
package app.data.holders;

import app.glucose.AuthClientHolder;
import app.glucose.GlucoseStatusProvider;
import app.glucose.LatestGlucoseValueFetcher;
import app.glucose.ObservationRepositoryHolder2;
import app.glucose.PatientRepositoryHolder;
import app.glucose.RecentGlucoseReader;
import app.storage3.RecordDao;
import feature.prediction.request.PredictionSourceHolder;
import feature.prediction.request.PredictionStatusDeleter;

import gd.GetBgUnitUseCase;

import rl.l_2;

public final class GraphValuesUseCaseHolderData {
    public final AuthClientHolder cgmValuesUseCase;
    public final PatientRepositoryHolder connectedCgmSavedLocallyUseCase;
    public final PredictionStatusDeleter deletePredictionUseCase;
    public final GetBgUnitUseCase getBgUnitUseCase;
    public final LatestGlucoseValueFetcher getLatestCgmValueTimestampUseCase;
    public final GlucoseStatusProvider latestCgmValueUseCase;
    public final RecentGlucoseReader latestCgmValuesUseCase;
    public final PredictionSourceHolder predictionUseCase;
    public final ObservationRepositoryHolder2 saveLastCgmRequestTimestampUseCase;
    public final RecordDao userProfileDataSource;

    /**
     * Parameters arrive in a different order from the field declarations, and each is assigned to
     * the field of the same name with no check. A null argument therefore only surfaces later, in
     * hashCode.
     */
    public GraphValuesUseCaseHolderData(PatientRepositoryHolder connectedCgmSavedLocallyUseCase, LatestGlucoseValueFetcher getLatestCgmValueTimestampUseCase, ObservationRepositoryHolder2 saveLastCgmRequestTimestampUseCase, AuthClientHolder cgmValuesUseCase, PredictionSourceHolder predictionUseCase, PredictionStatusDeleter deletePredictionUseCase, GlucoseStatusProvider latestCgmValueUseCase, GetBgUnitUseCase getBgUnitUseCase, RecordDao userProfileDataSource, RecentGlucoseReader latestCgmValuesUseCase) {
        this.connectedCgmSavedLocallyUseCase = connectedCgmSavedLocallyUseCase;
        this.getLatestCgmValueTimestampUseCase = getLatestCgmValueTimestampUseCase;
        this.saveLastCgmRequestTimestampUseCase = saveLastCgmRequestTimestampUseCase;
        this.cgmValuesUseCase = cgmValuesUseCase;
        this.predictionUseCase = predictionUseCase;
        this.deletePredictionUseCase = deletePredictionUseCase;
        this.latestCgmValueUseCase = latestCgmValueUseCase;
        this.getBgUnitUseCase = getBgUnitUseCase;
        this.userProfileDataSource = userProfileDataSource;
        this.latestCgmValuesUseCase = latestCgmValuesUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphValuesUseCaseHolderData)) {
            return false;
        }
        GraphValuesUseCaseHolderData graphValuesUseCaseHolderData = (GraphValuesUseCaseHolderData) obj;
        // Walks the fields in constructor order through l_2.a and returns false at the first
        // mismatch, so no later field is compared once one differs.
        if (!l_2.a(this.connectedCgmSavedLocallyUseCase, graphValuesUseCaseHolderData.connectedCgmSavedLocallyUseCase)) {
            return false;
        }
        if (!l_2.a(this.getLatestCgmValueTimestampUseCase, graphValuesUseCaseHolderData.getLatestCgmValueTimestampUseCase)) {
            return false;
        }
        if (!l_2.a(this.saveLastCgmRequestTimestampUseCase, graphValuesUseCaseHolderData.saveLastCgmRequestTimestampUseCase)) {
            return false;
        }
        if (!l_2.a(this.cgmValuesUseCase, graphValuesUseCaseHolderData.cgmValuesUseCase)) {
            return false;
        }
        if (!l_2.a(this.predictionUseCase, graphValuesUseCaseHolderData.predictionUseCase)) {
            return false;
        }
        if (!l_2.a(this.deletePredictionUseCase, graphValuesUseCaseHolderData.deletePredictionUseCase)) {
            return false;
        }
        if (!l_2.a(this.latestCgmValueUseCase, graphValuesUseCaseHolderData.latestCgmValueUseCase)) {
            return false;
        }
        if (!l_2.a(this.getBgUnitUseCase, graphValuesUseCaseHolderData.getBgUnitUseCase)) {
            return false;
        }
        if (!l_2.a(this.userProfileDataSource, graphValuesUseCaseHolderData.userProfileDataSource)) {
            return false;
        }
        return l_2.a(this.latestCgmValuesUseCase, graphValuesUseCaseHolderData.latestCgmValuesUseCase);
    }

    @Override
    public final int hashCode() {
        // Folds the ten field hashes as h = h*31 + next, from connectedCgmSavedLocallyUseCase to
        // latestCgmValuesUseCase, so position matters. For the first two fields alone, hashes 1
        // and 2 give 1*31 + 2 = 33, while swapped they give 2*31 + 1 = 63. The first field ends up
        // weighted by 31 to the ninth power, so the int arithmetic wraps silently instead of
        // failing.
        return this.latestCgmValuesUseCase.hashCode() + ((this.userProfileDataSource.hashCode() + ((this.getBgUnitUseCase.hashCode() + ((this.latestCgmValueUseCase.hashCode() + ((this.deletePredictionUseCase.hashCode() + ((this.predictionUseCase.hashCode() + ((this.cgmValuesUseCase.hashCode() + ((this.saveLastCgmRequestTimestampUseCase.hashCode() + ((this.getLatestCgmValueTimestampUseCase.hashCode() + (this.connectedCgmSavedLocallyUseCase.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order through string concatenation.
        return "GraphValuesUseCaseHolderData(connectedCgmSavedLocallyUseCase=" + this.connectedCgmSavedLocallyUseCase + ", getLatestCgmValueTimestampUseCase=" + this.getLatestCgmValueTimestampUseCase + ", saveLastCgmRequestTimestampUseCase=" + this.saveLastCgmRequestTimestampUseCase + ", cgmValuesUseCase=" + this.cgmValuesUseCase + ", predictionUseCase=" + this.predictionUseCase + ", deletePredictionUseCase=" + this.deletePredictionUseCase + ", latestCgmValueUseCase=" + this.latestCgmValueUseCase + ", getBgUnitUseCase=" + this.getBgUnitUseCase + ", userProfileDataSource=" + this.userProfileDataSource + ", latestCgmValuesUseCase=" + this.latestCgmValuesUseCase + ")";
    }

    // the names the minute sync (CgmViewModel.getGraphValues) uses

    public final PatientRepositoryHolder getConnectedCgms() {
        return this.connectedCgmSavedLocallyUseCase;
    }

    /**
     * Returns the observationRepository of saveLastCgmRequestTimestampUseCase, read on each call
     * rather than kept here.
     */
    public final app.storage.LastRequestTimestampStore getLastSync() {
        return this.saveLastCgmRequestTimestampUseCase.observationRepository;
    }

    /**
     * Returns the same object as getLastSync, so the sync saves its last request time to the store
     * it reads it from.
     */
    public final app.storage.LastRequestTimestampStore getLastSyncSaver() {
        return this.saveLastCgmRequestTimestampUseCase.observationRepository;
    }

    /**
     * Exposes latestCgmValuesUseCase, the plural RecentGlucoseReader, under the cache name the
     * sync uses.
     */
    public final RecentGlucoseReader getCgmValuesCache() {
        return this.latestCgmValuesUseCase;
    }

    /**
     * Returns latestCgmValueUseCase, the singular field, unlike the plural one behind
     * getCgmValuesCache.
     */
    public final GlucoseStatusProvider getGlucoseStatusProvider() {
        return this.latestCgmValueUseCase;
    }

    public final AuthClientHolder getCgmValues() {
        return this.cgmValuesUseCase;
    }

    public final PredictionSourceHolder getPrediction() {
        return this.predictionUseCase;
    }

    /**
     * Returns userProfileDataSource, the RecordDao, under the repository name.
     */
    public final RecordDao getProfileRepository() {
        return this.userProfileDataSource;
    }
}
