/*
 * Decides which of three glucose states to show for a patient. When the patient store has no
 * observations for the FHIR id, the result is NoObservations and the reading store is never
 * queried. Otherwise it takes the latest CGM reading up to the given time and accepts it only if
 * TimestampUtils calls it recent and its value passes a 40..400 range check. An accepted reading
 * becomes AvailableGlucose with its value, timestamp and trend, and any other case gives
 * NoGlucoseValue.
 */
package app.glucose;

import androidx.fragment.app.p_2;

import java.time.ZonedDateTime;

import rl.Intrinsics;

import app.storage.PatientRecordStore;

import app.storage.GlucoseReadingRepository;

import app.cgm.CgmValueEntity;

import time.TimestampUtils;

public final class GlucoseStatusProvider {
  public final PatientRecordStore patientRepository;

  public final GlucoseReadingRepository glucoseRepository;

  public GlucoseStatusProvider(PatientRecordStore patientRepository, GlucoseReadingRepository glucoseRepository) {
    this.patientRepository = patientRepository;
    this.glucoseRepository = glucoseRepository;
  }

  public final GlucoseStatus getStatus(String fhirId, ZonedDateTime currentZoneDateTime) {
    Intrinsics.f(fhirId, "fhirId");
    Intrinsics.f(currentZoneDateTime, "currentZoneDateTime");
    GlucoseStatus status;
    // The observation check comes first, so a patient with no observations gets NoObservations
    // even when readings are stored.
    if (this.patientRepository.findObservations(fhirId).isEmpty()) {
      status = GlucoseStatus.NoObservations.INSTANCE;
    } else {
      CgmValueEntity latest = this.glucoseRepository.findLatest(currentZoneDateTime);
      Double value = null;
      if (latest != null) {
        // Only getLast is read from this range, giving the upper bound 400. The lower bound 40 is
        // written out in the check below.
        kotlin.ranges.IntProgression validRange = new kotlin.ranges.IntRange(40, 400);
        // Only a recent reading whose whole part lies in the valid range counts.
        if (TimestampUtils.isRecent(latest.timestamp, currentZoneDateTime)) {
          double rawValue = latest.value;
          int wholeValue = (int) rawValue;
          // The cast truncates toward zero before the check. For example, 39.9 gives 39 and is
          // rejected, while 400.7 gives 400 and is accepted with its full value 400.7.
          if (40 <= wholeValue && wholeValue <= validRange.getLast()) {
            value = rawValue;
          }
        }
      }
      // A non-null value implies latest was non-null, so latest.timestamp and latest.trend are
      // safe to read here. A stale or out-of-range reading falls through to NoGlucoseValue.
      status = value != null
          ? new GlucoseStatus.AvailableGlucose(value.doubleValue(), latest.timestamp, latest.trend)
          : GlucoseStatus.NoGlucoseValue.INSTANCE;
    }
    return status;
  }

  /**
   * Closed set of results that getStatus returns. The two object states are singletons, so callers
   * can compare them by reference.
   */
  public abstract static class GlucoseStatus {
    /**
     * Only this variant carries data. trend may be null, which equals, hashCode and the
     * constructor all allow.
     */
    public static final class AvailableGlucose extends Available {
      public final double latestCgmValue;

      public final String timestamp;

      public final Double trend;

      @Override
      public String getTimestamp() {
        return this.timestamp;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AvailableData(latestCgmValue=");
        builder.append(this.latestCgmValue);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", trend=");
        builder.append(this.trend);
        builder.append(')');
        return builder.toString();
      }

      @Override
      public boolean equals(Object INSTANCE) {
        if (this == INSTANCE) {
          return true;
        }
        if (!(INSTANCE instanceof AvailableGlucose)) {
          return false;
        }
        AvailableGlucose other = (AvailableGlucose) INSTANCE;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.latestCgmValue, other.latestCgmValue) != 0) {
          return false;
        }
        if (!Intrinsics.a(this.timestamp, other.timestamp)) {
          return false;
        }
        if (!Intrinsics.a(this.trend, other.trend)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        int result = Double.hashCode(this.latestCgmValue) * 31;
        result = p_2.a(this.timestamp, result, 31);
        Double trend = this.trend;
        return result + (trend == null ? 0 : trend.hashCode());
      }

      public AvailableGlucose(double latestCgmValue, String timestamp, Double trend) {
        Intrinsics.f(timestamp, "timestamp");
        this.latestCgmValue = latestCgmValue;
        this.timestamp = timestamp;
        this.trend = trend;
      }
    }

    /** A current value is available, as the minute sync names it: its time. */
    public abstract static class Available extends GlucoseStatus {
      public abstract String getTimestamp();
    }

    /**
     * Result when the patient store returns an empty observation list for the FHIR id.
     */
    public static final class NoObservations extends GlucoseStatus {
      public static final NoObservations INSTANCE = new NoObservations();
    }

    /**
     * Result when observations exist but no reading is both recent and in range.
     */
    public static final class NoGlucoseValue extends GlucoseStatus {
      public static final NoGlucoseValue INSTANCE = new NoGlucoseValue();
    }
  }
}
