/*
 * Pairs a date with one chart model, so that charts built for several dates can sit in one flat
 * list and still be told apart. Both fields are set once in the constructor and are checked for
 * null there, and equality, hashing and the text form all use both fields.
 */
package app.schedule.curve;

import app.chart.ChartModel;

import app.graph.CurveModelSpace;
import app.graph.NumericValue;

import java.time.LocalDate;

import intrinsics.Intrinsics;

public final class CurveData {
    public final LocalDate curveLocalDate;
    public final ChartModel<CurveModelSpace, NumericValue> modelSpace;

    public CurveData(LocalDate curveLocalDate, ChartModel<CurveModelSpace, NumericValue> modelSpace) {
        Intrinsics.checkNotNullParameter(curveLocalDate, "curveLocalDate");
        Intrinsics.checkNotNullParameter(modelSpace, "modelSpace");
        this.curveLocalDate = curveLocalDate;
        this.modelSpace = modelSpace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveData)) {
            return false;
        }
        CurveData curveData = (CurveData) obj;
        if (!Intrinsics.areEqual(this.curveLocalDate, curveData.curveLocalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelSpace, curveData.modelSpace)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The date hash times 31 plus the model hash, so any two instances that equals accepts
        // also hash alike.
        return this.modelSpace.hashCode() + (this.curveLocalDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CurveData(curveLocalDate=" + this.curveLocalDate + ", modelSpace=" + this.modelSpace + ")";
    }
}
