/*
 * Value type for one contact list row, pairing a countryCode with the countryName the adapter
 * displays. equals and hashCode cover both fields, so two rows with the same code and name are
 * equal.
 */
package app.menu.contact;

import androidx.activity.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListItemPresentationData {
    public final String countryCode;
    public final String countryName;

    public ContactListItemPresentationData(String countryCode, String countryName) {
        // Only countryCode is checked for null; countryName is stored without a check.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactListItemPresentationData)) {
            return false;
        }
        ContactListItemPresentationData contactListItemPresentationData = (ContactListItemPresentationData) obj;
        // Fields are compared with null-aware Intrinsics.areEqual, code first and then name.
        if (!Intrinsics.areEqual(this.countryCode, contactListItemPresentationData.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, contactListItemPresentationData.countryName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals countryName's hash plus 31 times countryCode's hash. For example, code "A" (hash
        // 65) and name "B" (hash 66) give 66 + 31 * 65 = 2081.
        return this.countryName.hashCode() + (this.countryCode.hashCode() * 31);
    }

    public final String toString() {
        // The prefix and countryCode are appended here; the builder, countryName and the closing
        // ")" then go to g_2.b.
        return g_2.b(new StringBuilder("ContactListItemPresentationData(countryCode=").append(this.countryCode).append(", countryName="), this.countryName, ")");
    }
}
