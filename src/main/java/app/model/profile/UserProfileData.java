/*
 * Holds a user's profile as an immutable value: an identifier that must not be null, nullable
 * glucose and carbohydrate settings and targets, a timezone offset, a list of per-block ranges and
 * nested notification settings. Equality and hashing descend into the list and the nested object,
 * so two profiles match only if every block and every notification field matches too. The
 * constructor's null check on the identifier is what lets hashCode read it without a null test.
 */
package app.model.profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileData {

    public final String identifier;
    public final Integer veldeNex;
    public final Integer bloodGlucoseUnit;
    public final Integer carbohydratesUnit;
    public final Integer bloodGlucoseLowerTarget;
    public final Integer bloodGlucoseUpperTarget;
    public final Integer hypoTarget;
    public final Integer hyperTarget;
    public final List<TimeBlockRangesData> timeBlockRangesData;
    public final Integer timezoneOffset;

    public final NotificationSettingsData notificationSettingsData;

    /**
     * Stores the arguments unchecked apart from identifier; the Integer targets may be null.
     */
    public UserProfileData(
            String identifier,
            Integer veldeNex,
            Integer bloodGlucoseUnit,
            Integer carbohydratesUnit,
            Integer bloodGlucoseLowerTarget,
            Integer bloodGlucoseUpperTarget,
            Integer hypoTarget,
            Integer hyperTarget,
            List<TimeBlockRangesData> timeBlockRangesData,
            Integer timezoneOffset,

            NotificationSettingsData notificationSettingsData
    ) {
        // Throws at once when identifier is null, before any field is set, so no instance holds a
        // null identifier.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
        this.veldeNex = veldeNex;
        this.bloodGlucoseUnit = bloodGlucoseUnit;
        this.carbohydratesUnit = carbohydratesUnit;
        this.bloodGlucoseLowerTarget = bloodGlucoseLowerTarget;
        this.bloodGlucoseUpperTarget = bloodGlucoseUpperTarget;
        this.hypoTarget = hypoTarget;
        this.hyperTarget = hyperTarget;
        // The list is kept by reference, so a caller that later changes it also changes this
        // profile's equality and hash.
        this.timeBlockRangesData = timeBlockRangesData;
        this.timezoneOffset = timezoneOffset;
        this.notificationSettingsData = notificationSettingsData;
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch. The list comparison
     * uses List.equals, which matches element by element in order through
     * TimeBlockRangesData.equals, so the same blocks in a different order make two profiles
     * unequal. The last step delegates to NotificationSettingsData.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof UserProfileData)) {
                return false;
            } else {
                UserProfileData that = (UserProfileData)other;
                if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.veldeNex, that.veldeNex)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bloodGlucoseUnit, that.bloodGlucoseUnit)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.carbohydratesUnit, that.carbohydratesUnit)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bloodGlucoseLowerTarget, that.bloodGlucoseLowerTarget)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bloodGlucoseUpperTarget, that.bloodGlucoseUpperTarget)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hypoTarget, that.hypoTarget)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hyperTarget, that.hyperTarget)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.timeBlockRangesData, that.timeBlockRangesData)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.timezoneOffset, that.timezoneOffset)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.notificationSettingsData, that.notificationSettingsData);
                }
            }
        }
    }

    /**
     * Starts from identifier's hash with no null test, relying on the constructor's check. It then
     * folds in the other ten fields with factor 31, counting null as 0. The list and the nested
     * settings add their own content hashes, so equal profiles hash alike.
     */
    @Override
    public final int hashCode() {
        int result = this.identifier.hashCode();
        result = result * 31 + (this.veldeNex == null ? 0 : this.veldeNex.hashCode());
        result = result * 31 + (this.bloodGlucoseUnit == null ? 0 : this.bloodGlucoseUnit.hashCode());
        result = result * 31 + (this.carbohydratesUnit == null ? 0 : this.carbohydratesUnit.hashCode());
        result = result * 31 + (this.bloodGlucoseLowerTarget == null ? 0 : this.bloodGlucoseLowerTarget.hashCode());
        result = result * 31 + (this.bloodGlucoseUpperTarget == null ? 0 : this.bloodGlucoseUpperTarget.hashCode());
        result = result * 31 + (this.hypoTarget == null ? 0 : this.hypoTarget.hashCode());
        result = result * 31 + (this.hyperTarget == null ? 0 : this.hyperTarget.hashCode());
        result = result * 31 + (this.timeBlockRangesData == null ? 0 : this.timeBlockRangesData.hashCode());
        result = result * 31 + (this.timezoneOffset == null ? 0 : this.timezoneOffset.hashCode());
        result = result * 31 + (this.notificationSettingsData == null ? 0 : this.notificationSettingsData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints the block list through each element's toString and the nested settings in full,
        // so the output can be long.
        return "UserProfileData(identifier=" + this.identifier + ", veldeNex=" + this.veldeNex + ", bloodGlucoseUnit=" + this.bloodGlucoseUnit + ", carbohydratesUnit=" + this.carbohydratesUnit + ", bloodGlucoseLowerTarget=" + this.bloodGlucoseLowerTarget + ", bloodGlucoseUpperTarget=" + this.bloodGlucoseUpperTarget + ", hypoTarget=" + this.hypoTarget + ", hyperTarget=" + this.hyperTarget + ", timeBlockRangesData=" + this.timeBlockRangesData + ", timezoneOffset=" + this.timezoneOffset + ", notificationSettingsData=" + this.notificationSettingsData + ')';
    }

}
