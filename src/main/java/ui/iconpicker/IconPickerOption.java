/*
 * Value type for one icon picker choice: an inactive drawable resource, an active drawable
 * resource and a label. Equality, hashing and text output all use those three values, which lets
 * the picker match a selection by content and not by instance.
 */
package ui.iconpicker;

import androidx.activity.f_2;
import androidx.activity.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class IconPickerOption {
    public final int inactiveRes;

    public final int activeRes;

    public final String label;

    public IconPickerOption(String label, int inactiveRes, int activeRes) {
        this.inactiveRes = inactiveRes;
        this.activeRes = activeRes;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two options are equal only if both resource ids and the label match. For example, (1, 2,
        // "A") equals another (1, 2, "A") but not (1, 3, "A").
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPickerOption)) {
            return false;
        }
        IconPickerOption iconPickerOption = (IconPickerOption) obj;
        if (this.inactiveRes != iconPickerOption.inactiveRes) {
            return false;
        }
        if (this.activeRes != iconPickerOption.activeRes) {
            return false;
        }
        return Intrinsics.areEqual(this.label, iconPickerOption.label);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the label's hash with both resource ids, so options that are equal under
        // equals always hash the same.
        return this.label.hashCode() + f_2.a(this.activeRes, Integer.hashCode(this.inactiveRes) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text begins with "OptionData(inactiveRes=" and not the class name, so logs must be
        // searched under that prefix.
        StringBuilder sb2 = new StringBuilder("OptionData(inactiveRes=");
        sb2.append(this.inactiveRes);
        sb2.append(", activeRes=");
        sb2.append(this.activeRes);
        sb2.append(", label=");
        return g_2.b(sb2, this.label, ")");
    }
}
