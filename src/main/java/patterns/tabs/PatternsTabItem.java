/*
 * Item kinds for the patterns tab list: an unknown placeholder, a pattern with its timestamp, and
 * a section title. Each kind has value-based equals, hashCode and toString over its own fields.
 * Items of different kinds are never equal, because each equals first checks for its own class.
 */
package patterns.tabs;

import app.pattern.PatternPresentationData;

import kotlin.jvm.internal.Intrinsics;

public abstract class PatternsTabItem {

    public static final class UnknownItem extends PatternsTabItem {
        public final String id;

        /**
         * The id is always empty, so every UnknownItem equals every other and all of them share
         * one hash code.
         */
        public UnknownItem() {
            this.id = "";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnknownItem)) {
                return false;
            }
            UnknownItem unknownItem = (UnknownItem) other;
            if (!Intrinsics.areEqual(this.id, unknownItem.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.g_2.b(new StringBuilder("UnknownData(id="), this.id, ")");
        }
    }

    public static final class PatternItem extends PatternsTabItem {
        public final PatternPresentationData patternData;
        public final String timestamp;

        /**
         * No null checks are made; hashCode needs both fields to be non-null, while equals
         * tolerates nulls.
         */
        public PatternItem(PatternPresentationData patternData, String timestamp) {
            this.patternData = patternData;
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PatternItem)) {
                return false;
            }
            PatternItem patternItem = (PatternItem) other;
            // Pattern data is compared before the timestamp, and both must match.
            if (!Intrinsics.areEqual(this.patternData, patternItem.patternData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timestamp, patternItem.timestamp)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: a patternData hash of 2 and a timestamp hash of 5 give 2*31 + 5 = 67.
            return this.timestamp.hashCode() + (this.patternData.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "PatternListItemData(patternData=" + this.patternData + ", timestamp=" + this.timestamp + ")";
        }
    }

    public static final class SectionTitleItem extends PatternsTabItem {
        public final String id;
        public final String text;

        public SectionTitleItem(String id, String text) {
            // Only id is null-checked; text may be null.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.text = text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SectionTitleItem)) {
                return false;
            }
            SectionTitleItem sectionTitleDataVo = (SectionTitleItem) other;
            // Id and text must both match, so two titles with equal ids but different text are
            // different items.
            if (!Intrinsics.areEqual(this.id, sectionTitleDataVo.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, sectionTitleDataVo.text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = this.id.hashCode();
            String str = this.text;
            // A null text counts as 0: an id hash of 10 gives 310 with no text, and 317 with a
            // text hashing to 7.
            return (hash * 31) + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return androidx.activity.g_2.b(new StringBuilder("SectionTitleData(id=").append(this.id).append(", text="), this.text, ")");
        }
    }
}
