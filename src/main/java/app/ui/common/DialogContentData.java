/*
 * Pairs two int values, title and description, as an immutable value that is compared and hashed
 * by both.
 */
package app.ui.common;

public final class DialogContentData {
    public final int description;
    public final int title;

    public DialogContentData(int title, int description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogContentData)) {
            return false;
        }
        DialogContentData dialogContentData = (DialogContentData) obj;
        if (this.title != dialogContentData.title) {
            return false;
        }
        return this.description == dialogContentData.description;
    }

    @Override
    public final int hashCode() {
        // Weights title by 31 and adds description, so order matters. Title 2 and description 3
        // give 2*31 + 3 = 65, while title 3 and description 2 give 95.
        return Integer.hashCode(this.description) + (Integer.hashCode(this.title) * 31);
    }

    @Override
    public final String toString() {
        return "DialogContentData(title=" + this.title + ", description=" + this.description + ")";
    }
}
