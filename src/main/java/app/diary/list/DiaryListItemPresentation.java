/*
 * Models the rows of the diary list as value objects. EntryListItem carries one diary entry's
 * display-ready texts, optional doses, glucose range and note, and the adapter reads these fields
 * directly when binding a card. UnknownListItem stands for another kind of row and carries only a
 * fixed id. Both classes define equals, hashCode and toString over their fields.
 */
package app.diary.list;

import androidx.activity.g_2;
import androidx.fragment.app.p_2;

import bgm.BgmRange;

import rl.l_2;

public abstract class DiaryListItemPresentation {

    /**
     * All fields are final and set once. A null dose means that dose is absent from the card.
     */
    public static final class EntryListItem extends DiaryListItemPresentation {
        /**
         * Chooses the glucose color in the adapter by ordinal. Null means the glucose section gets
         * no color.
         */
        public final BgmRange bgmRange;
        public final String bgmSectionName;
        public final String bgmUnit;
        /**
         * Together with empty carbs text and no doses, a zero-length value marks the card as empty
         * in the adapter.
         */
        public final String bgmValue;
        public final Double basalValue;
        /**
         * Fixed to "U" and not a constructor argument, so every instance carries the same unit for
         * both doses.
         */
        public final String basalUnit = "U";
        public final String basalSectionName;
        public final Double bolusValue;
        public final String bolusUnit = "U";
        public final String bolusSectionName;
        public final Integer carbsAmount;
        public final Integer carbsComplexity;
        public final String carbsSectionName;
        public final String carbsUnit;
        public final String carbsValue;
        /**
         * Hashed directly in hashCode with no null check, so it must be non-null there.
         */
        public final String id;
        public final Integer mealType;
        public final String note;
        /**
         * Raw text that the adapter parses at bind time. Null gives the card no date.
         */
        public final String timestamp;

        /**
         * Bolus and basal units are not parameters; their field initialisers supply them before
         * this body runs.
         */
        public EntryListItem(String id, String timestamp, Integer mealType, String carbsValue, String carbsUnit, String carbsSectionName, Integer carbsAmount, Integer carbsComplexity, String bgmValue, String bgmUnit, String bgmSectionName, BgmRange bgmRange, Double bolusValue, String bolusSectionName, Double basalValue, String basalSectionName, String note) {
            this.id = id;
            this.timestamp = timestamp;
            this.mealType = mealType;
            this.carbsValue = carbsValue;
            this.carbsUnit = carbsUnit;
            this.carbsSectionName = carbsSectionName;
            this.carbsAmount = carbsAmount;
            this.carbsComplexity = carbsComplexity;
            this.bgmValue = bgmValue;
            this.bgmUnit = bgmUnit;
            this.bgmSectionName = bgmSectionName;
            this.bgmRange = bgmRange;
            this.bolusValue = bolusValue;
            this.bolusSectionName = bolusSectionName;
            this.basalValue = basalValue;
            this.basalSectionName = basalSectionName;
            this.note = note;
        }

        /**
         * Compares every field in declaration order and returns false at the first mismatch.
         * bgmRange uses !=, which for enum constants is identity; every other field goes through
         * l_2.a.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EntryListItem)) {
                return false;
            }
            EntryListItem entryListItem = (EntryListItem) obj;
            if (!l_2.a(this.id, entryListItem.id)) {
                return false;
            }
            if (!l_2.a(this.timestamp, entryListItem.timestamp)) {
                return false;
            }
            if (!l_2.a(this.mealType, entryListItem.mealType)) {
                return false;
            }
            if (!l_2.a(this.carbsValue, entryListItem.carbsValue)) {
                return false;
            }
            if (!l_2.a(this.carbsUnit, entryListItem.carbsUnit)) {
                return false;
            }
            if (!l_2.a(this.carbsSectionName, entryListItem.carbsSectionName)) {
                return false;
            }
            if (!l_2.a(this.carbsAmount, entryListItem.carbsAmount)) {
                return false;
            }
            if (!l_2.a(this.carbsComplexity, entryListItem.carbsComplexity)) {
                return false;
            }
            if (!l_2.a(this.bgmValue, entryListItem.bgmValue)) {
                return false;
            }
            if (!l_2.a(this.bgmUnit, entryListItem.bgmUnit)) {
                return false;
            }
            if (!l_2.a(this.bgmSectionName, entryListItem.bgmSectionName)) {
                return false;
            }
            if (this.bgmRange != entryListItem.bgmRange) {
                return false;
            }
            if (!l_2.a(this.bolusValue, entryListItem.bolusValue)) {
                return false;
            }
            if (!l_2.a(this.bolusUnit, entryListItem.bolusUnit)) {
                return false;
            }
            if (!l_2.a(this.bolusSectionName, entryListItem.bolusSectionName)) {
                return false;
            }
            if (!l_2.a(this.basalValue, entryListItem.basalValue)) {
                return false;
            }
            if (!l_2.a(this.basalUnit, entryListItem.basalUnit)) {
                return false;
            }
            if (!l_2.a(this.basalSectionName, entryListItem.basalSectionName)) {
                return false;
            }
            if (!l_2.a(this.note, entryListItem.note)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A 31-multiplier fold over the same field order that equals uses. Each step adds one
            // field's hash and multiplies by 31, with null adding 0; int overflow wraps silently.
            // Example: id hash h and a null timestamp give (h*31 + 0)*31 = 961h after two steps.
            int result = this.id.hashCode() * 31;
            String timestamp = this.timestamp;
            result = (result + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
            Integer mealType = this.mealType;
            result = (result + (mealType == null ? 0 : mealType.hashCode())) * 31;
            // String fields are folded through p_2.a, which is given the field, the running result
            // and 31.
            result = p_2.a(this.carbsValue, result, 31);
            result = p_2.a(this.carbsUnit, result, 31);
            result = p_2.a(this.carbsSectionName, result, 31);
            Integer carbsAmount = this.carbsAmount;
            result = (result + (carbsAmount == null ? 0 : carbsAmount.hashCode())) * 31;
            Integer carbsComplexity = this.carbsComplexity;
            result = (result + (carbsComplexity == null ? 0 : carbsComplexity.hashCode())) * 31;
            result = p_2.a(this.bgmValue, result, 31);
            result = p_2.a(this.bgmUnit, result, 31);
            result = p_2.a(this.bgmSectionName, result, 31);
            BgmRange bgmRange = this.bgmRange;
            // Enum constants use identity hashing, so this part of the result can differ from one
            // run of the program to the next.
            result = (result + (bgmRange == null ? 0 : bgmRange.hashCode())) * 31;
            Double bolusValue = this.bolusValue;
            result = (result + (bolusValue == null ? 0 : bolusValue.hashCode())) * 31;
            result = p_2.a(this.bolusUnit, result, 31);
            result = p_2.a(this.bolusSectionName, result, 31);
            Double basalValue = this.basalValue;
            result = (result + (basalValue == null ? 0 : basalValue.hashCode())) * 31;
            result = p_2.a(this.basalUnit, result, 31);
            result = p_2.a(this.basalSectionName, result, 31);
            String note = this.note;
            // The last field is added without a trailing multiply.
            return result + (note == null ? 0 : note.hashCode());
        }

        /**
         * The printed label is EntryListItemData rather than the class name. Fields appear in the
         * same order as in equals.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("EntryListItemData(id=");
            builder.append(this.id);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(", mealType=");
            builder.append(this.mealType);
            builder.append(", carbsValue=");
            builder.append(this.carbsValue);
            builder.append(", carbsUnit=");
            builder.append(this.carbsUnit);
            builder.append(", carbsSectionName=");
            builder.append(this.carbsSectionName);
            builder.append(", carbsAmount=");
            builder.append(this.carbsAmount);
            builder.append(", carbsComplexity=");
            builder.append(this.carbsComplexity);
            builder.append(", bgmValue=");
            builder.append(this.bgmValue);
            builder.append(", bgmUnit=");
            builder.append(this.bgmUnit);
            builder.append(", bgmSectionName=");
            builder.append(this.bgmSectionName);
            builder.append(", bgmRange=");
            builder.append(this.bgmRange);
            builder.append(", bolusValue=");
            builder.append(this.bolusValue);
            builder.append(", bolusUnit=");
            builder.append(this.bolusUnit);
            builder.append(", bolusSectionName=");
            builder.append(this.bolusSectionName);
            builder.append(", basalValue=");
            builder.append(this.basalValue);
            builder.append(", basalUnit=");
            builder.append(this.basalUnit);
            builder.append(", basalSectionName=");
            builder.append(this.basalSectionName);
            builder.append(", note=");
            return g_2.b(builder, this.note, ")");
        }
    }

    /**
     * Row kind whose id is fixed by its initialiser. The adapter logs it instead of binding it.
     */
    public static final class UnknownListItem extends DiaryListItemPresentation {
        public final String id = "";

        /**
         * Equality looks only at the id, compared through l_2.a.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownListItem)) {
                return false;
            }
            if (!l_2.a(this.id, ((UnknownListItem) obj).id)) {
                return false;
            }
            return true;
        }

        /**
         * Every instance has the same fixed id, so all instances share one hash code.
         */
        public int hashCode() {
            return this.id.hashCode();
        }

        /**
         * Prints the label UnknownData with the id, again not the class name.
         */
        public String toString() {
            return g_2.b(new StringBuilder("UnknownData(id="), this.id, ")");
        }
    }
}
