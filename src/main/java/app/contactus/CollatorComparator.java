/*
 * Orders ContactListItemPresentationData items by countryName through the given Collator, so
 * country names sort by that collator's locale rules; any other element type fails its cast with
 * ClassCastException.
 */
package app.contactus;

import app.menu.contact.ContactListItemPresentationData;

import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator<T> implements Comparator {

    public final Comparator collator;

    public CollatorComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.collator.compare(((ContactListItemPresentationData) obj).countryName, ((ContactListItemPresentationData) obj2).countryName);
    }
}
