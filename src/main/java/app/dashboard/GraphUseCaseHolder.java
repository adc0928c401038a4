/*
 * Immutable value holder that groups the graph's data sources: glucose unit, recent CGM values,
 * target ranges, latest CGM timestamp, prediction logging, FHIR id profile, local user profile and
 * short-term hypo loading. equals, hashCode and toString cover the eight constructor arguments.
 * chartSettingsHolder is a second reference to the target-ranges object and takes no part in them.
 * Apart from that aliasing, the holder only stores references and has no behaviour of its own.
 */
package app.dashboard;

import gd.GetBgUnitUseCase;
import config.ConfigReader;
import app.glucose.LatestGlucoseValueFetcher;
import app.glucose.RecentGlucoseReader;
import app.dashboard.domain.ShortTermHypoLoader;
import app.dashboard.domain.PredictionEventLogger;
import app.presentation2.ProfileHolder;
import chart.settings.ChartSettingsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GraphUseCaseHolder {

    public final GetBgUnitUseCase getBgUnitUseCase;
    public final RecentGlucoseReader latestCgmValuesUseCase;
    public final ChartSettingsHolder targetRangesUseCase;
    public final LatestGlucoseValueFetcher getLatestCgmValueTimestampUseCase;
    public final PredictionEventLogger latestPredictionUseCase;
    public final ProfileHolder getFhirIdUseCase;
    public final ConfigReader getLocalUserProfileUseCase;
    public final ShortTermHypoLoader getLocalShortTermHypoUseCase;
    // the name GraphViewModel's target-range body (PastCgmTargetRangesLambda) gives the target ranges use case
    public final ChartSettingsHolder chartSettingsHolder;

    /**
     * Takes eight collaborators and stores targetRangesUseCase in two fields.
     */
    public GraphUseCaseHolder(GetBgUnitUseCase getBgUnitUseCase, RecentGlucoseReader latestCgmValuesUseCase, ChartSettingsHolder targetRangesUseCase, LatestGlucoseValueFetcher getLatestCgmValueTimestampUseCase, PredictionEventLogger latestPredictionUseCase, ProfileHolder getFhirIdUseCase, ConfigReader getLocalUserProfileUseCase, ShortTermHypoLoader getLocalShortTermHypoUseCase) {
        this.getBgUnitUseCase = getBgUnitUseCase;
        this.latestCgmValuesUseCase = latestCgmValuesUseCase;
        this.targetRangesUseCase = targetRangesUseCase;
        this.getLatestCgmValueTimestampUseCase = getLatestCgmValueTimestampUseCase;
        this.latestPredictionUseCase = latestPredictionUseCase;
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.getLocalUserProfileUseCase = getLocalUserProfileUseCase;
        this.getLocalShortTermHypoUseCase = getLocalShortTermHypoUseCase;
        // Aliases targetRangesUseCase, so both fields point to the same ChartSettingsHolder.
        // Changing one of these assignments without the other would make the fields diverge.
        this.chartSettingsHolder = targetRangesUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and foreign types before any field is read.
        if (!(obj instanceof GraphUseCaseHolder)) {
            return false;
        }
        GraphUseCaseHolder graphUseCaseHolder = (GraphUseCaseHolder) obj;
        // Fields are compared one by one in declaration order with the null-tolerant
        // Intrinsics.areEqual, and the first mismatch returns false. Two holders that differ only
        // in chartSettingsHolder can still be equal, which stays consistent with hashCode because
        // neither method reads that field.
        if (!Intrinsics.areEqual(this.getBgUnitUseCase, graphUseCaseHolder.getBgUnitUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestCgmValuesUseCase, graphUseCaseHolder.latestCgmValuesUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetRangesUseCase, graphUseCaseHolder.targetRangesUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLatestCgmValueTimestampUseCase, graphUseCaseHolder.getLatestCgmValueTimestampUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestPredictionUseCase, graphUseCaseHolder.latestPredictionUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getFhirIdUseCase, graphUseCaseHolder.getFhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLocalUserProfileUseCase, graphUseCaseHolder.getLocalUserProfileUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLocalShortTermHypoUseCase, graphUseCaseHolder.getLocalShortTermHypoUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in declaration order, starting from getBgUnitUseCase. With two fields of
        // hash a and b it would be a*31+b, and the eight fields here are folded the same way, with
        // overflow wrapping silently. A null field throws NullPointerException, so every
        // constructor argument must be non-null for hashing.
        return this.getLocalShortTermHypoUseCase.hashCode() + ((this.getLocalUserProfileUseCase.hashCode() + ((this.getFhirIdUseCase.hashCode() + ((this.latestPredictionUseCase.hashCode() + ((this.getLatestCgmValueTimestampUseCase.hashCode() + ((this.targetRangesUseCase.hashCode() + ((this.latestCgmValuesUseCase.hashCode() + (this.getBgUnitUseCase.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the eight compared fields under the label GraphUseCaseHolderData and leaves out
        // chartSettingsHolder, matching equals and hashCode.
        StringBuilder sb = new StringBuilder("GraphUseCaseHolderData(getBgUnitUseCase=");
        sb.append(this.getBgUnitUseCase);
        sb.append(", latestCgmValuesUseCase=");
        sb.append(this.latestCgmValuesUseCase);
        sb.append(", targetRangesUseCase=");
        sb.append(this.targetRangesUseCase);
        sb.append(", getLatestCgmValueTimestampUseCase=");
        sb.append(this.getLatestCgmValueTimestampUseCase);
        sb.append(", latestPredictionUseCase=");
        sb.append(this.latestPredictionUseCase);
        sb.append(", getFhirIdUseCase=");
        sb.append(this.getFhirIdUseCase);
        sb.append(", getLocalUserProfileUseCase=");
        sb.append(this.getLocalUserProfileUseCase);
        sb.append(", getLocalShortTermHypoUseCase=");
        sb.append(this.getLocalShortTermHypoUseCase);
        sb.append(")");
        return sb.toString();
    }
}
