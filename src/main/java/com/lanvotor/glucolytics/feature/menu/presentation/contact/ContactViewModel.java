/*
 * Backs the contact screen. It loads the supported countries, sorts them and exposes them as
 * Contacts state, and it turns a chosen country into a Navigation event. openCountryListDirect
 * needs the caller's Resources because the repository builds the list from them, and the view sees
 * only the sorted copy. Selection is handed to ContactSelectionHandler, which writes
 * navigationEvents on this model.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.contact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.menu.contact.ContactListItemPresentationData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.EventWrapper;

import bloodsugar.BloodSugarRepository;

public final class ContactViewModel extends ViewModel {
    /**
     * The source of the country list, queried with the caller's Resources.
     */
    public final BloodSugarRepository contactRepository;
    /**
     * Holds no value until openCountryListDirect first runs.
     */
    public final MutableLiveData<ContactState> contactState;
    public final MutableLiveData<EventWrapper<ContactEvent>> navigationEvents;

    public ContactViewModel(BloodSugarRepository contactRepository) {
        this.contactRepository = contactRepository;
        this.contactState = new MutableLiveData<>();
        this.navigationEvents = new MutableLiveData<>();
    }

    // The supported countries, sorted by their names in the user's language.
    public final void openCountryListDirect(android.content.res.Resources resources) {
        java.util.List<ContactListItemPresentationData> countries = this.contactRepository.getSupportedCountries(resources);
        // Copying into a new ArrayList means the sort works on this model's own list and leaves
        // the list the repository returned untouched.
        java.util.ArrayList<ContactListItemPresentationData> sorted = new java.util.ArrayList<>(countries);
        // The collator is taken for the default locale on each call, so a locale change shows up
        // the next time the list opens.
        sorted.sort(new app.contactus.CollatorComparator<>(java.text.Collator.getInstance()));
        // Replaces any earlier list. Like all LiveData setValue calls, it must run on the main
        // thread.
        this.contactState.setValue(new ContactState.Contacts(sorted));
    }

    // A country was tapped: its body is ContactSelectionHandler (the decompiled reference to this method).
    public final void onCountrySelected(ContactListItemPresentationData country) {
        // A new handler is built for each tap with this model as receiver, and invoke posts the
        // event before returning.
        new ContactSelectionHandler(1, this, ContactViewModel.class, "onCountrySelected", "onCountrySelected(Lapp/menu/contact/ContactListItemPresentationData;)V", 0).invoke(country);
    }

    public static abstract class ContactEvent {

        public static final class Navigation extends ContactEvent {
            public final ContactListItemPresentationData listItemPresentation;

            public Navigation(ContactListItemPresentationData contactListItemPresentationData) {
                this.listItemPresentation = contactListItemPresentationData;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Navigation)) {
                    return false;
                }
                final Navigation other = (Navigation) obj;
                return Intrinsics.areEqual(this.listItemPresentation, other.listItemPresentation);
            }

            @Override
            public final int hashCode() {
                // Dereferences the entry, so a Navigation must not hold null when hashed.
                return this.listItemPresentation.hashCode();
            }

            @Override
            public final String toString() {
                return "Navigation(listItemPresentation=" + this.listItemPresentation + ")";
            }
        }
    }

    /**
     * The state of the contact screen. Its only variant holds the sorted country list.
     */
    public static abstract class ContactState {

        public static final class Contacts extends ContactState {
            public final List<ContactListItemPresentationData> contactList;

            public Contacts(List<ContactListItemPresentationData> list) {
                this.contactList = list;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Contacts)) {
                    return false;
                }
                final Contacts other = (Contacts) obj;
                // Equality is by list contents, so reloading an unchanged country list produces an
                // equal state.
                return Intrinsics.areEqual(this.contactList, other.contactList);
            }

            @Override
            public final int hashCode() {
                return this.contactList.hashCode();
            }

            @Override
            public final String toString() {
                return "Contacts(contactList=" + this.contactList + ")";
            }
        }
    }
}
