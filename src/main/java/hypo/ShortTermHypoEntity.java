/*
 * Immutable short-term hypoglycaemia prediction, made of an id, a calibrated probability, a risk
 * level and a timestamp, that supplies itself as a ShortTermHypoData. Both getValue and
 * mapToDomainModel return a freshly built data object holding the same four values. The
 * constructor rejects neither probability nor level ranges.
 */
package hypo;

import androidx.activity.f_2;
import androidx.activity.r_2;

import app.network.result.ValueSupplier;

import model.hypo.ShortTermHypoData;

import rl.Intrinsics;

/** Entity for short-term hypoglycemia risk predictions. */
public final class ShortTermHypoEntity implements ValueSupplier<ShortTermHypoData> {
	public final String fhirId;
	public final double calibratedProbabilityHypo;
	public final int riskLevel;
	public final String timestamp;

	public ShortTermHypoEntity(String fhirId, double calibratedProbabilityHypo, int riskLevel, String timestamp) {
		Intrinsics.f(fhirId, "fhirId");
		Intrinsics.f(timestamp, "timestamp");
		this.fhirId = fhirId;
		this.calibratedProbabilityHypo = calibratedProbabilityHypo;
		this.riskLevel = riskLevel;
		this.timestamp = timestamp;
	}

	@Override
	public final ShortTermHypoData getValue() {
		// Builds a new object on each call, so results are equal by content but not the same
		// instance.
		return new ShortTermHypoData(this.fhirId, this.calibratedProbabilityHypo, this.riskLevel, this.timestamp);
	}

	/** The stored prediction as the dashboard reads it. */
	public final ShortTermHypoData mapToDomainModel() {
		return getValue();
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ShortTermHypoEntity)) {
			return false;
		}
		ShortTermHypoEntity entity = (ShortTermHypoEntity) object;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		return Intrinsics.a(this.fhirId, entity.fhirId) &&
			Double.compare(this.calibratedProbabilityHypo, entity.calibratedProbabilityHypo)
				== 0 &&
			riskLevel == entity.riskLevel && Intrinsics.a(this.timestamp, entity.timestamp);
	}

	@Override
	public final int hashCode() {
		// The hash starts from fhirId's hash times 31, is folded with the probability and risk
		// level through r_2.b and f_2.a, and adds timestamp's hash last.
		int hash = this.fhirId.hashCode() * 31;
		int probHash = r_2.b(this.calibratedProbabilityHypo, hash, 31);
		int levelHash = f_2.a(riskLevel, probHash, 31);
		return this.timestamp.hashCode() + levelHash;
	}

	@Override
	public final String toString() {
		return "ShortTermHypoEntity(fhirId=" + this.fhirId + ", calibratedProbabilityHypo="
			+ this.calibratedProbabilityHypo + ", riskLevel="
			+ riskLevel + ", timestamp=" + this.timestamp + ")";
	}
}
