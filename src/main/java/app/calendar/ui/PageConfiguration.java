/*
 * Immutable description of one calendar page: its mode, first date, marked days, selected date,
 * enabled date limits and two colours. It is Parcelable: writeToParcel flattens the fields in a
 * fixed order, and ParcelCreator, reached through CREATOR, reads them back in that same order, so
 * changing one side without the other corrupts every restored page. copy builds a changed instance
 * under a bit mask, and equals and hashCode cover all eight fields.
 */
package app.calendar.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.s_2;

import app.calendar.CalendarMode;
import app.patterns.presentation.PatternUtilsKt;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageConfiguration implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PageConfiguration> CREATOR = new ParcelCreator();
    public final CalendarMode mode;
    public final LocalDate firstDate;
    public final List<LocalDate> markedDays;
    public final LocalDate selected;
    public final LocalDate enabledUpperLimit;
    public final LocalDate enabledLowerLimit;
    public final int selectionColor;
    public final int markingColor;

    public PageConfiguration(CalendarMode mode, LocalDate firstDate, List<LocalDate> markedDays, LocalDate selected,
            LocalDate enabledUpperLimit, LocalDate enabledLowerLimit, int selectionColor, int markingColor) {
        this.mode = mode;
        this.firstDate = firstDate;
        this.markedDays = markedDays;
        this.selected = selected;
        this.enabledUpperLimit = enabledUpperLimit;
        this.enabledLowerLimit = enabledLowerLimit;
        this.selectionColor = selectionColor;
        this.markingColor = markingColor;
    }

    // Bits set in mask keep the value of the given configuration
    public static PageConfiguration copy(PageConfiguration configuration, LocalDate firstDate, LocalDate selected, int mask) {
        // This stays null and is the lower limit whenever bit 0x20 is clear.
        LocalDate noDate = null;
        CalendarMode mode;
        // The mask bits are 1 for mode, 2 for firstDate, 4 for markedDays, 8 for selected, 0x10
        // for the upper limit, 0x20 for the lower limit, 0x40 for the selection colour and 0x80
        // for the marking colour. A clear bit gives null for the object fields and 0 for the
        // colours, but firstDate and selected take the arguments instead.
        if ((mask & 1) != 0) {
            mode = configuration.mode;
        } else {
            mode = null;
        }
        // Example: mask 0xF5 sets every bit except 2 and 8, so the result keeps all fields but
        // firstDate and selected, which come from the arguments.
        LocalDate newFirstDate = (mask & 2) != 0 ? configuration.firstDate : firstDate;
        List<LocalDate> markedDays;
        if ((mask & 4) != 0) {
            markedDays = configuration.markedDays;
        } else {
            markedDays = null;
        }
        LocalDate newSelected = (mask & 8) != 0 ? configuration.selected : selected;
        LocalDate enabledUpperLimit;
        if ((mask & 0x10) != 0) {
            enabledUpperLimit = configuration.enabledUpperLimit;
        } else {
            enabledUpperLimit = null;
        }
        LocalDate enabledLowerLimit = (mask & 0x20) != 0 ? configuration.enabledLowerLimit : noDate;
        int selectionColor = (mask & 0x40) != 0 ? configuration.selectionColor : 0;
        int markingColor = (mask & 0x80) != 0 ? configuration.markingColor : 0;
        return new PageConfiguration(mode, newFirstDate, markedDays, newSelected, enabledUpperLimit, enabledLowerLimit,
                selectionColor, markingColor);
    }

    /** The copy as the callers name it (Kotlin's copy$default). */
    public static PageConfiguration copy$default(PageConfiguration configuration, LocalDate firstDate, LocalDate selected, int mask) {
        return copy(configuration, firstDate, selected, mask);
    }

    /** The colour of a day label of the pattern that is no longer selected (DayLabelUpdater): the marking colour. */
    public final int getTextColor() {
        return markingColor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageConfiguration)) {
            return false;
        }
        PageConfiguration other = (PageConfiguration) o;
        CalendarMode otherMode = other.mode;
        // The mode is compared with !=, which matches because each name maps through valueOf to
        // one constant.
        if (this.mode != otherMode) {
            return false;
        }
        if (!Intrinsics.areEqual(firstDate, other.firstDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(markedDays, other.markedDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(selected, other.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(enabledUpperLimit, other.enabledUpperLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(enabledLowerLimit, other.enabledLowerLimit)) {
            return false;
        }
        if (selectionColor != other.selectionColor) {
            return false;
        }
        return markingColor == other.markingColor;
    }

    @Override
    public final int hashCode() {
        int modeHash = mode.hashCode() * 31;
        int firstDateHash = (firstDate.hashCode() + modeHash) * 31;
        int markedDaysHash = PatternUtilsKt.combineHash(markedDays, firstDateHash, 31);
        LocalDate selected = this.selected;
        // selected is the one field hashed with a null check, and a null value adds 0.
        int selectedHash = (markedDaysHash + (selected == null ? 0 : selected.hashCode())) * 31;
        int upperLimitHash = (enabledUpperLimit.hashCode() + selectedHash) * 31;
        int lowerLimitHash = (this.enabledLowerLimit.hashCode() + upperLimitHash) * 31;
        int selectionColorHash = androidx.activity.f_2.a(selectionColor, lowerLimitHash, 31);
        // The marking colour is added last with no further multiplication, which closes the
        // 31-based chain that starts with mode.
        return Integer.hashCode(markingColor) + selectionColorHash;
    }

    @Override
    public final String toString() {
        return s_2.e(new StringBuilder("PageConfiguration(mode=").append(mode).append(", firstDate=").append(firstDate)
                .append(", markedDays=").append(markedDays).append(", selected=").append(selected)
                .append(", enabledUpperLimit=").append(enabledUpperLimit).append(", enabledLowerLimit=")
                .append(enabledLowerLimit).append(", selectionColor=").append(selectionColor)
                .append(", markingColor="), markingColor, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The mode travels as its constant name and is read back with valueOf, so renaming a
        // constant stops older parcels from being restored.
        out.writeString(mode.name());
        out.writeSerializable(firstDate);
        List<LocalDate> markedDays = this.markedDays;
        // The count goes first so the reader knows how many dates follow.
        out.writeInt(markedDays.size());
        for (Serializable serializable : markedDays) {
            out.writeSerializable(serializable);
        }
        out.writeSerializable(selected);
        out.writeSerializable(enabledUpperLimit);
        out.writeSerializable(this.enabledLowerLimit);
        out.writeInt(selectionColor);
        out.writeInt(markingColor);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads must keep the write order exactly: mode, first date, count and days, selected,
            // upper limit, lower limit, selection colour, then marking colour.
            CalendarMode mode = CalendarMode.valueOf(parcel.readString());
            LocalDate firstDate = (LocalDate) parcel.readSerializable();
            int size = parcel.readInt();
            // The list is presized to the count read just before, and a count of 0 leaves it
            // empty.
            ArrayList markedDays = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                markedDays.add(parcel.readSerializable());
            }
            LocalDate selected = (LocalDate) parcel.readSerializable();
            LocalDate enabledUpperLimit = (LocalDate) parcel.readSerializable();
            LocalDate enabledLowerLimit = (LocalDate) parcel.readSerializable();
            int selectionColor = parcel.readInt();
            int markingColor = parcel.readInt();
            return new PageConfiguration(mode, firstDate, markedDays, selected, enabledUpperLimit, enabledLowerLimit,
                    selectionColor, markingColor);
        }

        @Override
        public final Object[] newArray(int size) {
            // This lets the platform allocate typed arrays of this class.
            return new PageConfiguration[size];
        }
    }
}
