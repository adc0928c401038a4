/*
 * Closed family of immutable health payloads that a ReminderDataParser can produce. There are four
 * variants: a pattern reminder, a pattern summary count, a short-term hypo risk and a VelviVo
 * timing and level. Each variant defines value equality over all its fields in declaration order,
 * a hashCode that folds those fields with the factor 31, and a toString in Name(field=value, ...)
 * form. The variants share no state.
 */
package app.reminder;

import androidx.fragment.app.p_2;

import java.time.ZonedDateTime;

import rl.Intrinsics;

import text.TextBuilderKt;

public abstract class HealthData {
    /**
     * Reminder for one pattern, identified by an integer code, a period string and a uuid string.
     */
    public static final class PatternReminderData extends HealthData {
        public final int patternCode;

        public final String patternPeriod;

        public final String uuid;

        /**
         * The default instance is code 0 with an empty period and an empty uuid.
         */
        public PatternReminderData() {
            this(0, "", "");
        }

        public PatternReminderData(int patternCode, String patternPeriod, String uuid) {
            Intrinsics.f(patternPeriod, "patternPeriod");
            Intrinsics.f(uuid, "uuid");
            this.patternCode = patternCode;
            this.patternPeriod = patternPeriod;
            this.uuid = uuid;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PatternReminderData)) {
                return false;
            }
            PatternReminderData patternReminderData = (PatternReminderData) other;
            if (this.patternCode != patternReminderData.patternCode) {
                return false;
            }
            if (!Intrinsics.a(this.patternPeriod, patternReminderData.patternPeriod)) {
                return false;
            }
            if (!Intrinsics.a(this.uuid, patternReminderData.uuid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folding starts from patternCode times 31, then adds patternPeriod and finally
            // uuid.hashCode. For example, code 2 starts at 62. The uuid is dereferenced, so it
            // must be non-null.
            int result = p_2.a(this.patternPeriod, Integer.hashCode(this.patternCode) * 31, 31);
            return this.uuid.hashCode() + result;
        }

        @Override
        public final String toString() {
            // TextBuilderKt appends the uuid and the closing parenthesis to the builder and
            // returns the finished string.
            return TextBuilderKt.appendAndToString(new StringBuilder("PatternReminderData(patternCode=").append(this.patternCode).append(", patternPeriod=")
                    .append(this.patternPeriod).append(", uuid="), this.uuid, ')');
        }
    }

    /**
     * Holds only the number of new or changed patterns. Equality and hashing use that count alone.
     */
    public static final class PatternSummaryData extends HealthData {
        public final int newOrChangedPatterns;

        /**
         * The default instance has a count of 0.
         */
        public PatternSummaryData() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PatternSummaryData)) {
                return false;
            }
            PatternSummaryData patternSummaryData = (PatternSummaryData) other;
            if (this.newOrChangedPatterns == patternSummaryData.newOrChangedPatterns) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.newOrChangedPatterns);
        }

        @Override
        public final String toString() {
            return "PatternSummaryData(newOrChangedPatterns=" + this.newOrChangedPatterns + ')';
        }

        public PatternSummaryData(int newOrChangedPatterns) {
            this.newOrChangedPatterns = newOrChangedPatterns;
        }
    }

    /**
     * Short-term hypo risk: an integer risk level, the time of the estimate and a calibrated
     * probability as a double.
     */
    public static final class ShortTermHypoData extends HealthData {
        public final int riskLevel;

        public final ZonedDateTime timestamp;

        public final double calibratedProbabilityHypo;

        public ShortTermHypoData(int riskLevel, ZonedDateTime timestamp, double calibratedProbabilityHypo) {
            this.riskLevel = riskLevel;
            this.timestamp = timestamp;
            this.calibratedProbabilityHypo = calibratedProbabilityHypo;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShortTermHypoData)) {
                return false;
            }
            ShortTermHypoData shortTermHypoData = (ShortTermHypoData) other;
            if (this.riskLevel != shortTermHypoData.riskLevel) {
                return false;
            }
            if (!Intrinsics.a(this.timestamp, shortTermHypoData.timestamp)) {
                return false;
            }
            // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, so two NaN
            // probabilities still compare equal.
            if (Double.compare(this.calibratedProbabilityHypo, shortTermHypoData.calibratedProbabilityHypo) == 0) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The fold is ((riskLevel*31 + timestamp.hashCode)*31) + probability hash. For
            // example, riskLevel 1 gives 31 before the timestamp is added. timestamp.hashCode is
            // called directly, so a null timestamp cannot be hashed.
            return Double.hashCode(this.calibratedProbabilityHypo) + ((this.timestamp.hashCode() + (Integer.hashCode(this.riskLevel) * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "ShortTermHypoData(riskLevel=" + this.riskLevel + ", timestamp=" + this.timestamp + ", calibratedProbabilityHypo=" + this.calibratedProbabilityHypo + ')';
        }
    }

    /**
     * VelviVo payload made of an integer timing, a timestamp and an integer level.
     */
    public static final class VelviVoData extends HealthData {
        public final int timing;

        public final ZonedDateTime timestamp;

        public final int level;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VelviVoData)) {
                return false;
            }
            VelviVoData velviVoData = (VelviVoData) other;
            if (this.timing != velviVoData.timing) {
                return false;
            }
            if (!Intrinsics.a(this.timestamp, velviVoData.timestamp)) {
                return false;
            }
            if (this.level == velviVoData.level) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The fold is ((timing*31 + timestamp.hashCode)*31) + level. For example, timing 2 and
            // level 3 give (62 + t)*31 + 3, where t is the timestamp hash. The timestamp must be
            // non-null to hash.
            return Integer.hashCode(this.level) + ((this.timestamp.hashCode() + (Integer.hashCode(this.timing) * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "VelviVoData(timing=" + this.timing + ", timestamp=" + this.timestamp + ", level=" + this.level + ')';
        }

        public VelviVoData(int timing, ZonedDateTime timestamp, int level) {
            this.timing = timing;
            this.timestamp = timestamp;
            this.level = level;
        }
    }
}
