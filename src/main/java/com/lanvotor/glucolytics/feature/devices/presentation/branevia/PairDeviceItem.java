/*
 * Defines the two kinds of row in the pairing list, a section title and a device item, under one
 * base class that holds an id. Each subclass passes its id to the base constructor and also keeps
 * its own id field, which its getId override returns, so both copies hold the same value. Both
 * subclasses compare and hash by all of their own fields.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia;

import androidx.activity.f_2;

import com.roche.smartguide.predict.eu.R;

public abstract class PairDeviceItem {
    public final int id;

    public static final class ListItemData extends PairDeviceItem {
        public final int id;
        public final int imageResource;
        /**
         * Marks whether the row shows the device as paired, and it takes part in equals and
         * hashCode.
         */
        public final boolean isPaired;
        public final int textResource;

        public ListItemData(int i, int i2, int i3, boolean z) {
            super(i);
            this.id = i;
            this.imageResource = i2;
            this.textResource = i3;
            this.isPaired = z;
        }

        // Copy of the item marked as paired.
        public static ListItemData asPaired(ListItemData listItemData) {
            // Keeps the id, image and text and forces isPaired to true, so a paired copy never
            // equals an unpaired source. Calling it on an item that is already paired gives an
            // equal item.
            return new ListItemData(listItemData.getId(), listItemData.imageResource, listItemData.textResource, true);
        }

        @Override // com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem
        public final int getId() {
            return this.id;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListItemData)) {
                return false;
            }
            ListItemData listItemData = (ListItemData) obj;
            return this.id == listItemData.id && this.imageResource == listItemData.imageResource && this.textResource == listItemData.textResource && this.isPaired == listItemData.isPaired;
        }

        public final int hashCode() {
            return (this.isPaired ? 1 : 0) + f_2.a(this.textResource, f_2.a(this.imageResource, Integer.hashCode(this.id) * 31, 31), 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ListItemData(id=");
            sb.append(this.id);
            sb.append(", imageResource=");
            sb.append(this.imageResource);
            sb.append(", textResource=");
            sb.append(this.textResource);
            sb.append(", isPaired=");
            sb.append(this.isPaired);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class SectionTitleData extends PairDeviceItem {

        public final int id;
        public final int textResource;

        /**
         * The id and text are fixed, so every SectionTitleData equals every other one and they all
         * share one hash.
         */
        public SectionTitleData() {
            super(R.id.cgmSection);
            this.id = R.id.cgmSection;
            this.textResource = R.string.braneVia_cgm_title;
        }

        @Override // com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem
        public final int getId() {
            return this.id;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SectionTitleData)) {
                return false;
            }
            SectionTitleData sectionTitleData = (SectionTitleData) obj;
            return this.id == sectionTitleData.id && this.textResource == sectionTitleData.textResource;
        }

        public final int hashCode() {
            return Integer.hashCode(this.textResource) + (Integer.hashCode(this.id) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("SectionTitleData(id=");
            sb.append(this.id);
            sb.append(", textResource=");
            sb.append(this.textResource);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Returns the id given to the base constructor. Both subclasses override this with their own
     * field, which holds the same value.
     */
    public int getId() {
        return this.id;
    }

    /**
     * Each subclass calls this with its row id.
     */
    public PairDeviceItem(int i) {
        this.id = i;
    }
}
