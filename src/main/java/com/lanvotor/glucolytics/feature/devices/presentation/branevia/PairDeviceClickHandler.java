/*
 * Acts as a bound function reference that turns a tapped pairing list item into a navigation event
 * on its BraneViaViewModel receiver.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia;

import app.navigation.EventWrapper;

import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem.ListItemData;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.BraneViaViewModel.NavigationEvent.NavigationData;

import kotlin.Unit;

import app.functions.UnaryFunction;

import rl.FunctionReferenceAdapter;
import rl.Intrinsics;

public final class PairDeviceClickHandler extends FunctionReferenceAdapter implements kotlin.jvm.functions.Function1 {
    public PairDeviceClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // app.functions.UnaryFunction
    public final Object invoke(Object obj) {
        ListItemData listItemData = (ListItemData) obj;
        Intrinsics.checkNotNullParameter(listItemData, "p0");
        // The receiver must be a BraneViaViewModel or this cast throws, and the getClass call
        // below throws if the receiver is null.
        BraneViaViewModel braneViaViewModel = (BraneViaViewModel) this.receiver;
        braneViaViewModel.getClass();
        // Wraps the item in NavigationData and then in EventWrapper before setting it on
        // navigationEvents.
        braneViaViewModel.navigationEvents.setValue(new EventWrapper<>(new NavigationData(listItemData)));
        return Unit.INSTANCE;
    }
}
