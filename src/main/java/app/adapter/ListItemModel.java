/*
 * Defines the closed set of menu row models. ListItemPresentation is an entry with an id, icon
 * resource and text resource, and SectionItem is a header with an id and text resource. Because
 * the class is sealed, no other subclasses can exist, so code switching over a ListItemModel needs
 * only those two cases. Both are immutable value types whose equals and hashCode compare every
 * field. VeldeNexOptions separately supplies the starting diabetes-type options.
 */
package app.adapter;

import com.roche.smartguide.predict.eu.R;

import dn.i_2;

import java.util.List;

public abstract sealed class ListItemModel permits ListItemModel.ListItemPresentation, ListItemModel.SectionItem {

    public static final class ListItemPresentation extends ListItemModel {
        public final int id;
        public final int imageResource;
        public final int textResource;

        public ListItemPresentation(int id, int imageResource, int textResource) {
            this.id = id;
            this.imageResource = imageResource;
            this.textResource = textResource;
        }

        // The names the menu's adapter and fragment read: the entry's title and icon.
        public int getTitleRes() {
            return textResource;
        }

        public int getIconRes() {
            return imageResource;
        }

        /**
         * Returns the text resource, the same value as getTitleRes, not the icon.
         */
        public int getTitle() {
            return textResource;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ListItemPresentation)) return false;
            ListItemPresentation that = (ListItemPresentation) o;
            return id == that.id && imageResource == that.imageResource && textResource == that.textResource;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(id);
            result = 31 * result + imageResource;
            result = 31 * result + textResource;
            return result;
        }

        @Override
        public String toString() {
            return "ListItemPresentation(id=" + id + ", imageResource=" + imageResource + ", textResource=" + textResource + ")";
        }
    }

    /**
     * A header row with no icon. It never equals a ListItemPresentation, because equals checks for
     * this exact final subtype.
     */
    public static final class SectionItem extends ListItemModel {
        public final int id;
        public final int textResource;

        public SectionItem(int id, int textResource) {
            this.id = id;
            this.textResource = textResource;
        }

        // The section's title, as the menu's adapter reads it.
        public int getTitleRes() {
            return textResource;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SectionItem)) return false;
            SectionItem that = (SectionItem) o;
            return id == that.id && textResource == that.textResource;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(id);
            result = 31 * result + textResource;
            return result;
        }

        @Override
        public String toString() {
            // Prints as Section, not as the class name SectionItem.
            return "Section(id=" + id + ", textResource=" + textResource + ")";
        }
    }
    public static final class VeldeNexOptions {
        /**
         * The three starting options, one per diabetes type, each created unchecked. When these
         * are VeldeNexAdapter's items, their view ids become the row ids. As a static field, the
         * same DiabetesData instances are shared by every reader, while DiabetesData.copy gives
         * instances whose checked flag can change independently.
         */
        public static final List<DiabetesData> defaultTypes = i_2.Y(new DiabetesData[]{
                new DiabetesData(R.id.editVeldeNex1, R.string.onboarding_diabetes_type1, false),
                new DiabetesData(R.id.editVeldeNex2, R.string.onboarding_diabetes_type2, false),
                new DiabetesData(R.id.editVeldeNex3, R.string.onboarding_diabetes_type3, false),
        });

    }
}
