/*
 * Holds one prediction point: lower and upper bounds, an integer offset, the predicted value, and
 * a FHIR id that must not be null. getValue, the ValueSupplier hook, returns a newly built
 * PredictionModel from the four numeric fields, so the id is left out of what callers receive.
 * Equality and hashing use all five fields.
 */
package app.prediction;

import app.model.PredictionModel;
import app.network.result.ValueSupplier;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionEntity implements ValueSupplier {

    public final double lowerBound;
    public final int offset;
    public final double upperBound;
    public final double value;
    public final String fhirId;

    public PredictionEntity(double lowerBound, int offset, double upperBound, double value, String fhirId) {
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        this.lowerBound = lowerBound;
        this.offset = offset;
        this.upperBound = upperBound;
        this.value = value;
        this.fhirId = fhirId;
    }

    @Override
    public Object getValue() {
        // A new model is built on every call, so two calls give distinct objects.
        return new PredictionModel(lowerBound, offset, upperBound, value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PredictionEntity)) return false;
        PredictionEntity that = (PredictionEntity) other;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which keeps
        // equals in line with the Double.hashCode values below.
        return Double.compare(lowerBound, that.lowerBound) == 0 &&
                offset == that.offset &&
                Double.compare(upperBound, that.upperBound) == 0 &&
                Double.compare(value, that.value) == 0 &&
                Intrinsics.areEqual(fhirId, that.fhirId);
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(lowerBound);
        result = 31 * result + offset;
        result = 31 * result + Double.hashCode(upperBound);
        result = 31 * result + Double.hashCode(value);
        result = 31 * result + fhirId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PredictionEntity(lowerBound=" + lowerBound + ", offset=" + offset + ", upperBound=" + upperBound + ", value=" + value + ", fhirId=" + fhirId + ")";
    }
}
