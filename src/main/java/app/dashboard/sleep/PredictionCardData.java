/*
 * Immutable value holding a prediction card's title, description, icon and icon background color.
 * Equality, hashing and the string form cover all four fields.
 */
package app.dashboard.sleep;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionCardData {
    public final String title;
    public final String description;
    public final int icon;
    public final int iconBackgroundColor;

    /**
     * The constructor takes the icon and background color first, unlike the field and toString
     * order, so positional call sites must follow this parameter order.
     */
    public PredictionCardData(int icon, int iconBackgroundColor, String title, String description) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.iconBackgroundColor = iconBackgroundColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictionCardData)) {
            return false;
        }
        PredictionCardData data = (PredictionCardData) obj;
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, data.description)) {
            return false;
        }
        if (this.icon != data.icon) {
            return false;
        }
        if (this.iconBackgroundColor != data.iconBackgroundColor) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash folds title, description, icon and color with factor 31, using the same fields
        // that equals compares, so equal cards get equal hashes.
        int result = this.title.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + Integer.hashCode(this.icon);
        result = 31 * result + Integer.hashCode(this.iconBackgroundColor);
        return result;
    }

    public String toString() {
        return "PredictionCardData(title=" + this.title + ", description=" + this.description + ", icon=" + this.icon + ", iconBackgroundColor=" + this.iconBackgroundColor + ")";
    }
}
