/*
 * Immutable value holding one calendar day's date and its enabled, selected, marked and shown
 * flags, with data-class style equality, hashing and text. The full constructor sets every field,
 * and the mask constructor fills in defaults. copy derives a new instance from an existing one,
 * where each mask bit chooses between the old value and a default or argument.
 */
package app.calendar.ui;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DayPresentation {
    public final LocalDate date;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isMarked;
    public final boolean isShown;

    // Bits set in mask select the default value of the matching argument
    public DayPresentation(LocalDate date, boolean isEnabled, int mask) {
        // Example: mask 0x12 makes isEnabled and isShown true whatever isEnabled was passed, while
        // mask 0 keeps the passed isEnabled and makes isShown false. isSelected and isMarked
        // always start false here.
        this(date, (mask & 2) != 0 ? true : isEnabled, false, false, (mask & 0x10) != 0);
    }

    public DayPresentation(LocalDate date, boolean isEnabled, boolean isSelected, boolean isMarked, boolean isShown) {
        this.date = date;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isMarked = isMarked;
        this.isShown = isShown;
    }

    // Bits set in mask keep the value of the given presentation
    public static DayPresentation copy(DayPresentation presentation, boolean isSelected, boolean isMarked, int mask) {
        // The bits are 1 for date, 2 for enabled, 4 for selected, 8 for marked and 0x10 for shown.
        // A clear bit gives null or false, except for selected and marked, which then take the
        // arguments. Example: mask 0x13 keeps date, enabled and shown and applies the new
        // isSelected and isMarked.
        LocalDate date = (mask & 1) != 0 ? presentation.date : null;
        boolean enabled = (mask & 2) != 0 ? presentation.isEnabled : false;
        boolean selected = (mask & 4) != 0 ? presentation.isSelected : isSelected;
        boolean marked = (mask & 8) != 0 ? presentation.isMarked : isMarked;
        boolean shown = (mask & 0x10) != 0 ? presentation.isShown : false;
        return new DayPresentation(date, enabled, selected, marked, shown);
    }

    /** The copy as the callers name it (Kotlin's copy$default). */
    public static DayPresentation copy$default(DayPresentation presentation, boolean isSelected, boolean isMarked, int mask) {
        // This only delegates, so both names give the same result for the same mask.
        return copy(presentation, isSelected, isMarked, mask);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayPresentation)) {
            return false;
        }
        DayPresentation other = (DayPresentation) o;
        LocalDate otherDate = other.date;
        // areEqual treats two null dates as equal instead of throwing.
        if (!Intrinsics.areEqual(date, otherDate)) {
            return false;
        }
        if (isEnabled != other.isEnabled) {
            return false;
        }
        if (isSelected != other.isSelected) {
            return false;
        }
        if (isMarked != other.isMarked) {
            return false;
        }
        return isShown == other.isShown;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31, so field order matters, and a true flag
        // adds 1 while false adds 0. Example: with every flag false the result is date.hashCode()
        // times 31 to the fourth power, with int overflow wrapping.
        int dateHash = date.hashCode() * 31;
        int enabled = this.isEnabled ? 1 : 0;
        int enabledHash = (dateHash + (enabled != 0 ? 1 : enabled)) * 31;
        int selected = this.isSelected ? 1 : 0;
        int selectedHash = (enabledHash + (selected != 0 ? 1 : selected)) * 31;
        int marked = this.isMarked ? 1 : 0;
        int markedHash = (selectedHash + (marked != 0 ? 1 : marked)) * 31;
        int shown = this.isShown ? 1 : 0;
        return markedHash + (shown == 0 ? shown : 1);
    }

    @Override
    public final String toString() {
        return "DayPresentation(date=" + date + ", isEnabled=" + isEnabled + ", isSelected=" + isSelected + ", isMarked="
                + isMarked + ", isShown=" + isShown + ")";
    }
}
