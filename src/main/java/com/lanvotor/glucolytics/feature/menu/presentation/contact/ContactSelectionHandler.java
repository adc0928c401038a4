/*
 * A function object that performs a country selection for ContactViewModel. invoke casts its
 * argument to ContactListItemPresentationData and a base-class field to ContactViewModel, then
 * posts a Navigation event holding that entry on the model's navigationEvents. The constructor's
 * six arguments go unchanged to the base class.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.contact;

import app.menu.contact.ContactListItemPresentationData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.navigation.EventWrapper;

import rl.k_2;

public final class ContactSelectionHandler extends k_2 implements Function1 {
    @Override
    public final Object invoke(Object contact) {
        // Throws ClassCastException if called with anything other than a contact entry.
        ContactListItemPresentationData p0 = (ContactListItemPresentationData) contact;

        ContactViewModel contactViewModel = (ContactViewModel) this.e;
        // setValue runs synchronously and must be on the main thread.
        contactViewModel.navigationEvents.setValue(new EventWrapper<>(new ContactViewModel.ContactEvent.Navigation(p0)));
        return Unit.INSTANCE;
    }

    public ContactSelectionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
