/*
 * Immutable value for one time block, carrying the TimeBlockRanges fields apart from identifier.
 * getValue converts it into app.model.profile.TimeBlockRangesData. equals and hashCode both cover
 * all eight fields in declaration order.
 */
package app.settings3;

import androidx.activity.r_2;
import app.network.result.ValueSupplier;
import rl.Intrinsics;

public final class TimeBlockRangesData implements ValueSupplier {
	public final String startTime;

	public final String stopTime;

	public final double hypoThreshold;

	public final double hyperThreshold;

	public final double lowerHypoThreshold;

	public final Boolean hypoAlarm;

	public final Boolean hyperAlarm;

	public final Boolean lowerHypoAlarm;

	@Override
	public final Object getValue() {
		// The three doubles are boxed with Double.valueOf, and the strings and nullable alarms
		// pass through as they are, in constructor order. Because ValueSupplier is used raw here,
		// the declared return type is Object.
		return new app.model.profile.TimeBlockRangesData(this.startTime, this.stopTime, Double.valueOf(this.hypoThreshold), Double.valueOf(this.hyperThreshold), Double.valueOf(this.lowerHypoThreshold), this.hypoAlarm, this.hyperAlarm, this.lowerHypoAlarm);
	}

	public boolean equals(Object obj) {
		// The same instance is equal at once; null or any other type is not.
		if (this != obj) {
			if (!(obj instanceof TimeBlockRangesData)) {
				return false;
			}

			TimeBlockRangesData timeBlockRangesData = (TimeBlockRangesData) obj;
			if (!Intrinsics.areEqual(this.startTime, timeBlockRangesData.startTime)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.stopTime, timeBlockRangesData.stopTime)) {
				return false;
			}
			// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
			// A NaN threshold therefore still equals itself.
			if (Double.compare(this.hypoThreshold, timeBlockRangesData.hypoThreshold) != 0) {
				return false;
			}

			if (Double.compare(this.hyperThreshold, timeBlockRangesData.hyperThreshold) != 0) {
				return false;
			}

			if (Double.compare(this.lowerHypoThreshold, timeBlockRangesData.lowerHypoThreshold) != 0) {
				return false;
			}

			// The alarms are nullable Boolean objects, so they go through Intrinsics.areEqual
			// rather than ==.
			if (!Intrinsics.areEqual(this.hypoAlarm, timeBlockRangesData.hypoAlarm)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.hyperAlarm, timeBlockRangesData.hyperAlarm)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.lowerHypoAlarm, timeBlockRangesData.lowerHypoAlarm)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		String start = this.startTime;
		// Starting at 0 means a null lowerHypoAlarm adds nothing to the final sum.
		int lowerHypoAlarmHash = 0;
		// A null start or stop time contributes 0 before the multiply by 31.
		int hashCode = (start == null ? 0 : start.hashCode()) * 31;
		String stop = this.stopTime;
		int stopHash = (hashCode + (stop == null ? 0 : stop.hashCode())) * 31;
		// Each double threshold is fed to r_2.b along with the running hash and 31, in field
		// order, and each result carries into the next step.
		int hypoThresholdHash = r_2.b(this.hypoThreshold, stopHash, 31);
		int hyperThresholdHash = r_2.b(this.hyperThreshold, hypoThresholdHash, 31);
		int lowerHypoThresholdHash = r_2.b(this.lowerHypoThreshold, hyperThresholdHash, 31);
		Boolean hypo = this.hypoAlarm;
		int hypoAlarmHash = (lowerHypoThresholdHash + (hypo == null ? 0 : hypo.hashCode())) * 31;
		Boolean hyper = this.hyperAlarm;
		int hyperAlarmHash = (hypoAlarmHash + (hyper == null ? 0 : hyper.hashCode())) * 31;
		Boolean lowerHypo = this.lowerHypoAlarm;
		if (lowerHypo != null) {
			lowerHypoAlarmHash = lowerHypo.hashCode();
		}
		// The last term is added without a trailing multiply by 31. With lowerHypoAlarm null, the
		// result is hyperAlarmHash unchanged.
		return hyperAlarmHash + lowerHypoAlarmHash;
	}

	public String toString() {

		// Lists all eight fields under the label TimeBlockRangesEntityData, which differs from
		// this class's name.
		return "TimeBlockRangesEntityData(startTime=" + startTime + ", stopTime=" + stopTime + ", hypoThreshold=" + hypoThreshold + ", hyperThreshold=" + hyperThreshold + ", lowerHypoThreshold=" + lowerHypoThreshold +
				", hypoAlarm=" + hypoAlarm + ", hyperAlarm=" + hyperAlarm + ", lowerHypoAlarm=" + lowerHypoAlarm + ")";
	}

	public TimeBlockRangesData(String startTime, String stopTime, double hypoThreshold, double hyperThreshold, double lowerHypoThreshold, Boolean hypoAlarm, Boolean hyperAlarm, Boolean lowerHypoAlarm) {
		this.startTime = startTime;
		this.stopTime = stopTime;
		this.hypoThreshold = hypoThreshold;
		this.hyperThreshold = hyperThreshold;
		this.lowerHypoThreshold = lowerHypoThreshold;
		this.hypoAlarm = hypoAlarm;
		this.hyperAlarm = hyperAlarm;
		this.lowerHypoAlarm = lowerHypoAlarm;
	}
}
