/*
 * Immutable bundle of eleven values for one pattern: its id, icon, color, two title ints,
 * description, timestamp, focus and current flags, reminder time and note. copyWithPresentation
 * builds a new instance that swaps only the five visual values and keeps the pattern's identity
 * and user state. equals, hashCode and toString cover all eleven fields.
 */
package app.pattern;

import androidx.activity.f_2;
import androidx.fragment.app.p_2;

import runtime.Intrinsics;

public final class PatternPresentationData {
    public final int color;

    public final String description;

    public final int detailTitle;

    public final int iconRes;

    public final boolean isCurrent;

    public final boolean isFocused;

    public final String note;

    public final String patternId;

    public final String reminderTime;

    public final int title;

    public final String timestamp;

    /**
     * The label "id" matches the name toString prints for patternId; timestamp, reminderTime and
     * note are handled as optional, since hashCode maps a null in any of them to 0.
     */
    public PatternPresentationData(String patternId, int iconRes, int color, int title, int detailTitle, String description, String timestamp, boolean isFocused, String reminderTime, String note, boolean isCurrent) {
        Intrinsics.f(patternId, "id");
        this.patternId = patternId;
        this.iconRes = iconRes;
        this.color = color;
        this.title = title;
        this.detailTitle = detailTitle;
        this.description = description;
        this.timestamp = timestamp;
        this.isFocused = isFocused;
        this.reminderTime = reminderTime;
        this.note = note;
        this.isCurrent = isCurrent;
    }

    /**
     * Replaces iconRes, color, title, detailTitle and description with the given values and
     * carries over patternId, timestamp, isFocused, reminderTime, note and isCurrent from source,
     * so restyling a focused pattern keeps isFocused true and keeps its note. The source instance
     * stays unchanged because every field is final.
     */
    public static PatternPresentationData copyWithPresentation(PatternPresentationData source, int iconRes, int color, int title, int detailTitle, String description) {
        String id = source.patternId;
        String timestamp = source.timestamp;
        boolean isFocused = source.isFocused;
        String reminderTime = source.reminderTime;
        String note = source.note;
        boolean isCurrent = source.isCurrent;
        source.getClass();
        Intrinsics.f(id, "id");
        return new PatternPresentationData(id, iconRes, color, title, detailTitle, description, timestamp, isFocused, reminderTime, note, isCurrent);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatternPresentationData)) {
            return false;
        }
        PatternPresentationData patternPresentationData = (PatternPresentationData) obj;
        return Intrinsics.a(this.patternId, patternPresentationData.patternId) && this.iconRes == patternPresentationData.iconRes && this.color == patternPresentationData.color && this.title == patternPresentationData.title && this.detailTitle == patternPresentationData.detailTitle && Intrinsics.a(this.description, patternPresentationData.description) && Intrinsics.a(this.timestamp, patternPresentationData.timestamp) && this.isFocused == patternPresentationData.isFocused && Intrinsics.a(this.reminderTime, patternPresentationData.reminderTime) && Intrinsics.a(this.note, patternPresentationData.note) && this.isCurrent == patternPresentationData.isCurrent;
    }

    @Override 
    public final int hashCode() {
        int hash = f_2.a(this.detailTitle, f_2.a(this.title, f_2.a(this.color, f_2.a(this.iconRes, this.patternId.hashCode() * 31, 31), 31), 31), 31);
        int descriptionHash = p_2.a(this.description, hash, 31);
        String time = this.timestamp;
        int timestampHash = (descriptionHash + (time == null ? 0 : time.hashCode())) * 31;
        // Booleans fold in as 1 or 0, so isFocused true adds 1 before the multiply by 31.
        int focusedHash = (timestampHash + (this.isFocused ? 1 : 0)) * 31;
        String reminder = this.reminderTime;
        int reminderHash = (focusedHash + (reminder == null ? 0 : reminder.hashCode())) * 31;
        String noteText = this.note;
        int noteHash = (reminderHash + (noteText != null ? noteText.hashCode() : 0)) * 31;
        // isCurrent is added last without a further multiply, so it changes the result by exactly
        // 1.
        return noteHash + (this.isCurrent ? 1 : 0);
    }

    @Override 
    public final String toString() {
        return "PatternPresentationData(id=" + this.patternId + ", iconRes=" + this.iconRes + ", color=" + this.color
                + ", title=" + this.title + ", detailTitle=" + this.detailTitle + ", description=" + this.description
                + ", timestamp=" + this.timestamp + ", isFocused=" + this.isFocused + ", reminderTime="
                + this.reminderTime + ", note=" + this.note + ", isCurrent=" + this.isCurrent + ")";
    }
}
