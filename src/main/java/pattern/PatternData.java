/*
 * Immutable entity describing one pattern: its start and end, a numeric status, code and category,
 * a period schedule with its own bounds, recurrence and focus flags, occurrences, reminder
 * settings, targets and sync state, with id and lastModified also handed to BaseEntity.
 * copy$default builds a changed instance by using a bit mask to pick each field from the original
 * or from caller values. equals, hashCode and toString all cover the same twenty fields in
 * declaration order.
 */
package pattern;

import app.patterns.presentation.PatternUtilsKt;
import app.prediction2.TargetRangeData;

import entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import rl.Intrinsics;

public final class PatternData extends BaseEntity {
    public final String id;
    public final String lastModified;
    public final String patternStart;
    public final String patternEnd;
    public final int status;
    public final int patternCode;
    public final int patternCategory;
    public final PeriodSchedule patternPeriod;
    public final String patternPeriodStart;
    public final String patternPeriodEnd;
    public final boolean isReoccurring;
    public final List<OccurrenceData> occurrences;
    public final boolean isFocused;
    public final String reminderTime;
    public final int repeatDays;
    public final boolean wasOpened;
    public final int upperTarget;
    public final int lowerTarget;
    public final TargetRangeData targetRanges;
    public final SyncStatus syncState;

    public PatternData(String id, String lastModified, String patternStart, String patternEnd, int status, int patternCode, int patternCategory, PeriodSchedule patternPeriod, String patternPeriodStart, String patternPeriodEnd, boolean isReoccurring, List<OccurrenceData> occurrences, boolean isFocused, String reminderTime, int repeatDays, boolean wasOpened, int upperTarget, int lowerTarget, TargetRangeData targetRanges, SyncStatus syncState) {
        // BaseEntity receives id and lastModified first, as Java requires of a super call; this
        // class also keeps them in its own id and lastModified fields.
        super(id, lastModified);
        Intrinsics.f(id, "id");
        Intrinsics.f(lastModified, "lastModified");
        Intrinsics.f(patternStart, "patternStart");
        Intrinsics.f(patternEnd, "patternEnd");
        Intrinsics.f(patternPeriodStart, "patternPeriodStart");
        Intrinsics.f(patternPeriodEnd, "patternPeriodEnd");
        Intrinsics.f(reminderTime, "reminderTime");
        Intrinsics.f(syncState, "syncState");
        this.id = id;
        this.lastModified = lastModified;
        this.patternStart = patternStart;
        this.patternEnd = patternEnd;
        this.status = status;
        this.patternCode = patternCode;
        this.patternCategory = patternCategory;
        this.patternPeriod = patternPeriod;
        this.patternPeriodStart = patternPeriodStart;
        this.patternPeriodEnd = patternPeriodEnd;
        this.isReoccurring = isReoccurring;
        this.occurrences = occurrences;
        this.isFocused = isFocused;
        this.reminderTime = reminderTime;
        this.repeatDays = repeatDays;
        this.wasOpened = wasOpened;
        this.upperTarget = upperTarget;
        this.lowerTarget = lowerTarget;
        this.targetRanges = targetRanges;
        this.syncState = syncState;
    }

    /** copy$default under the name the pattern week's repeat dropdown calls it by. */
    public static PatternData copy(PatternData patternData, ArrayList newOccurrences, boolean newIsFocused, String newReminderTime,
                                   int newRepeatDays, boolean newWasOpened, TargetRangeData newTargetRanges, int mask) {
        // Passes every argument through unchanged, so the mask rules of copy$default apply
        // exactly.
        return copy$default(patternData, newOccurrences, newIsFocused, newReminderTime, newRepeatDays, newWasOpened, newTargetRanges, mask);
    }

    /**
     * Each of the twenty fields owns one mask bit, in declaration order, from 1 for id up to
     * 524288 for syncState. A set bit keeps the original's value. A clear bit takes the matching
     * argument for occurrences, isFocused, reminderTime, repeatDays, wasOpened and targetRanges,
     * and null, 0 or false for every other field. Example: 1048575 sets all twenty bits and copies
     * every field from patternData, while 1048575 - 2048 = 1046527 keeps everything except
     * occurrences, which becomes newOccurrences.
     */
    public static PatternData copy$default(PatternData patternData,
                                           ArrayList newOccurrences, boolean newIsFocused, String newReminderTime, int newRepeatDays, boolean newWasOpened,
                                           TargetRangeData newTargetRanges, int mask) {
        // id, lastModified, patternStart and patternEnd have no caller argument, so their bits
        // alone decide between the original value and null.
        String id = (mask & 1) != 0 ? patternData.id : null;
        String lastModified = (mask & 2) != 0 ? patternData.lastModified : null;
        String patternStart = (mask & 4) != 0 ? patternData.patternStart : null;
        String patternEnd = (mask & 8) != 0 ? patternData.patternEnd : null;
        // status, patternCode and patternCategory likewise fall back to 0 when their bits are
        // clear, and isReoccurring falls back to false.
        int status = (mask & 16) != 0 ? patternData.status : 0;
        int patternCode = (mask & 32) != 0 ? patternData.patternCode : 0;
        int patternCategory = (mask & 64) != 0 ? patternData.patternCategory : 0;
        PeriodSchedule patternPeriod = (mask & 128) != 0 ? patternData.patternPeriod : null;
        String patternPeriodStart = (mask & 256) != 0 ? patternData.patternPeriodStart : null;
        String patternPeriodEnd = (mask & 512) != 0 ? patternData.patternPeriodEnd : null;
        boolean isReoccurring = (mask & 1024) != 0 ? patternData.isReoccurring : false;
        // With bit 2048 clear, the newOccurrences object itself is stored in the new instance,
        // with no copy made here.
        List occurrences = (mask & 2048) != 0 ? patternData.occurrences : newOccurrences;
        boolean isFocused = (mask & 4096) != 0 ? patternData.isFocused : newIsFocused;
        String reminderTime = (mask & 8192) != 0 ? patternData.reminderTime : newReminderTime;
        int repeatDays = (mask & 16384) != 0 ? patternData.repeatDays : newRepeatDays;
        boolean wasOpened = (mask & 32768) != 0 ? patternData.wasOpened : newWasOpened;
        // upperTarget and lowerTarget have no caller argument, so clearing bit 65536 or 131072
        // sets them to 0.
        int upperTarget = (mask & 65536) != 0 ? patternData.upperTarget : 0;
        int lowerTarget = (mask & 131072) != 0 ? patternData.lowerTarget : 0;
        TargetRangeData targetRanges = (mask & 262144) != 0 ? patternData.targetRanges : newTargetRanges;
        SyncStatus syncStatus = (mask & 524288) != 0 ? patternData.syncState : null;
        // These checks run only after every field is chosen; patternPeriod, occurrences and
        // targetRanges are checked here, though the constructor below does not check them.
        Intrinsics.f(id, "id");
        Intrinsics.f(lastModified, "lastModified");
        Intrinsics.f(patternStart, "patternStart");
        Intrinsics.f(patternEnd, "patternEnd");
        Intrinsics.f(patternPeriod, "patternPeriod");
        Intrinsics.f(patternPeriodStart, "patternPeriodStart");
        Intrinsics.f(patternPeriodEnd, "patternPeriodEnd");
        Intrinsics.f(occurrences, "occurrences");
        Intrinsics.f(reminderTime, "reminderTime");
        Intrinsics.f(targetRanges, "targetRanges");
        Intrinsics.f(syncStatus, "syncState");
        // Building through the constructor also sends the chosen id and lastModified to
        // BaseEntity.
        return new PatternData(id, lastModified, patternStart, patternEnd, status, patternCode, patternCategory, patternPeriod, patternPeriodStart, patternPeriodEnd, isReoccurring, occurrences, isFocused, reminderTime, repeatDays, wasOpened, upperTarget, lowerTarget, targetRanges, syncStatus);
    }

    /**
     * Compares the twenty fields in declaration order and returns false at the first mismatch;
     * primitives use !=, and patternPeriod and syncState are compared by reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PatternData)) {
            return false;
        } else {
            PatternData that = (PatternData) other;
            if (!Intrinsics.a(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.a(this.lastModified, that.lastModified)) {
                return false;
            } else if (!Intrinsics.a(this.patternStart, that.patternStart)) {
                return false;
            } else if (!Intrinsics.a(this.patternEnd, that.patternEnd)) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.patternCode != that.patternCode) {
                return false;
            } else if (this.patternCategory != that.patternCategory) {
                return false;
            } else if (this.patternPeriod != that.patternPeriod) {
                return false;
            } else if (!Intrinsics.a(this.patternPeriodStart, that.patternPeriodStart)) {
                return false;
            } else if (!Intrinsics.a(this.patternPeriodEnd, that.patternPeriodEnd)) {
                return false;
            } else if (this.isReoccurring != that.isReoccurring) {
                return false;
            } else if (!Intrinsics.a(this.occurrences, that.occurrences)) {
                return false;
            } else if (this.isFocused != that.isFocused) {
                return false;
            } else if (!Intrinsics.a(this.reminderTime, that.reminderTime)) {
                return false;
            } else if (this.repeatDays != that.repeatDays) {
                return false;
            } else if (this.wasOpened != that.wasOpened) {
                return false;
            } else if (this.upperTarget != that.upperTarget) {
                return false;
            } else if (this.lowerTarget != that.lowerTarget) {
                return false;
            } else if (!Intrinsics.a(this.targetRanges, that.targetRanges)) {
                return false;
            } else {
                return this.syncState == that.syncState;
            }
        }
    }

    /**
     * Folds each field into result with multiplier 31, in the same order that equals checks them,
     * with booleans counting as 1 or 0. Example: if result is 10 when status is 3, that step gives
     * 10 * 31 + 3 = 313.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.lastModified.hashCode();
        result = result * 31 + this.patternStart.hashCode();
        result = result * 31 + this.patternEnd.hashCode();
        result = result * 31 + this.status;
        result = result * 31 + this.patternCode;
        result = result * 31 + this.patternCategory;
        // Calls hashCode directly on patternPeriod, and later on targetRanges, so both must be
        // non-null for hashing to succeed.
        result = result * 31 + this.patternPeriod.hashCode();
        result = result * 31 + this.patternPeriodStart.hashCode();
        result = result * 31 + this.patternPeriodEnd.hashCode();
        result = result * 31 + (this.isReoccurring ? 1 : 0);
        // hashList folds in occurrences, seeded with the running result times 31 and given 31 as
        // the multiplier; isFocused is then added without a further multiplication.
        result = PatternUtilsKt.hashList(this.occurrences, result * 31, 31);
        result = result + (this.isFocused ? 1 : 0);
        result = result * 31 + this.reminderTime.hashCode();
        result = result * 31 + this.repeatDays;
        result = result * 31 + (this.wasOpened ? 1 : 0);
        result = result * 31 + this.upperTarget;
        result = result * 31 + this.lowerTarget;
        result = result * 31 + this.targetRanges.hashCode();
        result = result * 31 + this.syncState.hashCode();
        return result;
    }

    /**
     * Lists all twenty fields as name=value pairs in declaration order, with occurrences and
     * targetRanges rendered by their own toString.
     */
    @Override
    public final String toString() {
        return "PatternData(id=" + this.id + ", lastModified=" + this.lastModified + ", patternStart=" + this.patternStart + ", patternEnd=" + this.patternEnd + ", status=" + this.status + ", patternCode=" + this.patternCode + ", patternCategory=" + this.patternCategory + ", patternPeriod=" + this.patternPeriod + ", patternPeriodStart=" + this.patternPeriodStart + ", patternPeriodEnd=" + this.patternPeriodEnd + ", isReoccurring=" + this.isReoccurring + ", occurrences=" + this.occurrences + ", isFocused=" + this.isFocused + ", reminderTime=" + this.reminderTime + ", repeatDays=" + this.repeatDays + ", wasOpened=" + this.wasOpened + ", upperTarget=" + this.upperTarget + ", lowerTarget=" + this.lowerTarget + ", targetRanges=" + this.targetRanges + ", syncState=" + this.syncState + ")";
    }
}
