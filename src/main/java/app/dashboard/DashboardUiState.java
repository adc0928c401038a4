/*
 * Immutable value holding the five dashboard card states. copy derives a new state from an old one
 * by taking each field either from the old state or from the arguments, according to a bit mask,
 * and then builds it through create. Every path therefore passes each field through the same
 * Intrinsics.f calls the constructor makes. equals, hashCode and toString all walk the five fields
 * in declaration order.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.CardState;
import com.lanvotor.glucolytics.feature.dashboard.presentation.HypoCardState;
import com.lanvotor.glucolytics.feature.dashboard.presentation.LowBloodSugarState;
import com.lanvotor.glucolytics.feature.dashboard.presentation.PatternsAction;
import com.lanvotor.glucolytics.feature.dashboard.presentation.VelviVoCardState;
import rl.Intrinsics;

public final class DashboardUiState {
    public final CardState graphUiState;
    public final LowBloodSugarState predictionUiResult;
    public final PatternsAction dailyPatternsUiState;
    public final VelviVoCardState sgPredictionUiState;
    public final HypoCardState sthpUiState;

    public DashboardUiState(CardState graphUiState, LowBloodSugarState predictionUiResult, PatternsAction dailyPatternsUiState, VelviVoCardState sgPredictionUiState, HypoCardState sthpUiState) {
        Intrinsics.f(graphUiState, "graphUiState");
        Intrinsics.f(predictionUiResult, "predictionUiResult");
        Intrinsics.f(dailyPatternsUiState, "dailyPatternsUiState");
        Intrinsics.f(sgPredictionUiState, "sgPredictionUiState");
        Intrinsics.f(sthpUiState, "sthpUiState");
        this.graphUiState = graphUiState;
        this.predictionUiResult = predictionUiResult;
        this.dailyPatternsUiState = dailyPatternsUiState;
        this.sgPredictionUiState = sgPredictionUiState;
        this.sthpUiState = sthpUiState;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of mask stand for graph, prediction, daily patterns, sgPrediction and
     * sthp. A set bit keeps that field from original and ignores the matching argument, and a
     * clear bit takes the argument. For example, mask 5 (1|4) keeps original's graph and daily
     * patterns and uses the given prediction, sgPrediction and sthp. Mask 31 rebuilds original
     * from its own five fields.
     */
    public static DashboardUiState copy(DashboardUiState original, CardState graphUiState, LowBloodSugarState predictionUiResult, PatternsAction dailyPatternsUiState, VelviVoCardState sgPredictionUiState, HypoCardState sthpUiState, int mask) {
        CardState graph;
        if ((mask & 1) != 0) {
            graph = original.graphUiState;
        } else {
            graph = graphUiState;
        }
        LowBloodSugarState prediction;
        if ((mask & 2) != 0) {
            prediction = original.predictionUiResult;
        } else {
            prediction = predictionUiResult;
        }
        PatternsAction dailyPatterns;
        if ((mask & 4) != 0) {
            dailyPatterns = original.dailyPatternsUiState;
        } else {
            dailyPatterns = dailyPatternsUiState;
        }
        VelviVoCardState sgPrediction;
        if ((mask & 8) != 0) {
            sgPrediction = original.sgPredictionUiState;
        } else {
            sgPrediction = sgPredictionUiState;
        }
        HypoCardState sthp;
        if ((mask & 16) != 0) {
            sthp = original.sthpUiState;
        } else {
            sthp = sthpUiState;
        }
        // With mask 0 nothing above reads original, so this call is what makes a null original
        // throw a NullPointerException even in that case.
        original.getClass();
        return create(graph, prediction, dailyPatterns, sgPrediction, sthp);
    }

    /**
     * Settles the same-object and wrong-type cases before reading any field. It then compares the
     * five fields in declaration order through Intrinsics.a and returns false at the first pair
     * rejected.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardUiState)) {
            return false;
        }
        DashboardUiState that = (DashboardUiState) other;
        CardState otherGraphUiState = that.graphUiState;
        if (!Intrinsics.a(this.graphUiState, otherGraphUiState)) {
            return false;
        }
        if (!Intrinsics.a(this.predictionUiResult, that.predictionUiResult)) {
            return false;
        }
        if (!Intrinsics.a(this.dailyPatternsUiState, that.dailyPatternsUiState)) {
            return false;
        }
        if (!Intrinsics.a(this.sgPredictionUiState, that.sgPredictionUiState)) {
            return false;
        }
        if (!Intrinsics.a(this.sthpUiState, that.sthpUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes as h = h*31 + next, starting from graphUiState, and int overflow
        // simply wraps. Field hashes 1, 2, 3, 4, 5 give ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
        // Reordering these lines changes which power of 31 weights each field.
        int hash = this.graphUiState.hashCode() * 31;
        int hash1 = (this.predictionUiResult.hashCode() + hash) * 31;
        int hash2 = (this.dailyPatternsUiState.hashCode() + hash1) * 31;
        int hash3 = (this.sgPredictionUiState.hashCode() + hash2) * 31;
        return this.sthpUiState.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        return "DashboardUiState(graphUiState=" + this.graphUiState + ", predictionUiResult=" + this.predictionUiResult + ", dailyPatternsUiState=" + this.dailyPatternsUiState + ", sgPredictionUiState=" + this.sgPredictionUiState + ", sthpUiState=" + this.sthpUiState + ")";
    }

    /**
     * Repeats the constructor's Intrinsics.f calls, so on this path each value passes through them
     * twice.
     */
    public static DashboardUiState create(CardState graphUiState, LowBloodSugarState predictionUiResult, PatternsAction dailyPatternsUiState, VelviVoCardState sgPredictionUiState, HypoCardState sthpUiState) {
        Intrinsics.f(graphUiState, "graphUiState");
        Intrinsics.f(predictionUiResult, "predictionUiResult");
        Intrinsics.f(dailyPatternsUiState, "dailyPatternsUiState");
        Intrinsics.f(sgPredictionUiState, "sgPredictionUiState");
        Intrinsics.f(sthpUiState, "sthpUiState");
        return new DashboardUiState(graphUiState, predictionUiResult, dailyPatternsUiState, sgPredictionUiState, sthpUiState);
    }
}
