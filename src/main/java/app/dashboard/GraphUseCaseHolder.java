package app.dashboard;

import gd.GetBgUnitUseCase;
import app.domain.GetLocalUserProfileUseCase;
import app.glucose.GetLatestCgmValueTimestampUseCase;
import app.glucose.LatestCgmValuesUseCase;
import app.prediction.GetLocalShortTermHypoUseCase;
import app.prediction.LatestPredictionUseCase;
import app.profile.GetFhirIdUseCase;
import chart.settings.TargetRangesUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class GraphUseCaseHolder {

    public final GetBgUnitUseCase getBgUnitUseCase;
    public final LatestCgmValuesUseCase latestCgmValuesUseCase;
    public final TargetRangesUseCase targetRangesUseCase;
    public final GetLatestCgmValueTimestampUseCase getLatestCgmValueTimestampUseCase;
    public final LatestPredictionUseCase latestPredictionUseCase;
    public final GetFhirIdUseCase getFhirIdUseCase;
    public final GetLocalUserProfileUseCase getLocalUserProfileUseCase;
    public final GetLocalShortTermHypoUseCase getLocalShortTermHypoUseCase;

    public GraphUseCaseHolder(GetBgUnitUseCase getBgUnitUseCase, LatestCgmValuesUseCase latestCgmValuesUseCase, TargetRangesUseCase targetRangesUseCase, GetLatestCgmValueTimestampUseCase getLatestCgmValueTimestampUseCase, LatestPredictionUseCase latestPredictionUseCase, GetFhirIdUseCase getFhirIdUseCase, GetLocalUserProfileUseCase getLocalUserProfileUseCase, GetLocalShortTermHypoUseCase getLocalShortTermHypoUseCase) {
        this.getBgUnitUseCase = getBgUnitUseCase;
        this.latestCgmValuesUseCase = latestCgmValuesUseCase;
        this.targetRangesUseCase = targetRangesUseCase;
        this.getLatestCgmValueTimestampUseCase = getLatestCgmValueTimestampUseCase;
        this.latestPredictionUseCase = latestPredictionUseCase;
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.getLocalUserProfileUseCase = getLocalUserProfileUseCase;
        this.getLocalShortTermHypoUseCase = getLocalShortTermHypoUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphUseCaseHolder)) {
            return false;
        }
        GraphUseCaseHolder graphUseCaseHolder = (GraphUseCaseHolder) obj;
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
        return this.getLocalShortTermHypoUseCase.hashCode() + ((this.getLocalUserProfileUseCase.hashCode() + ((this.getFhirIdUseCase.hashCode() + ((this.latestPredictionUseCase.hashCode() + ((this.getLatestCgmValueTimestampUseCase.hashCode() + ((this.targetRangesUseCase.hashCode() + ((this.latestCgmValuesUseCase.hashCode() + (this.getBgUnitUseCase.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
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
