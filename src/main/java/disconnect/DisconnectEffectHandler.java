/*
 * Routes each InfoEvent to the ConnectFragment held as this function reference's receiver. A URL
 * event opens its url in another app through an ACTION_VIEW intent, a disconnect event re-runs the
 * fragment's setupListeners, and a navigate-back event pops the fragment through its navigator.
 * Any other event type does nothing, and Unit is returned in every case.
 */
package disconnect;

import android.content.Intent;
import android.net.Uri;

import disconnect.InfoViewModel.InfoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.navigation.NavigationHelper;

public final class DisconnectEffectHandler extends FunctionReferenceImpl implements Function1 {
    public DisconnectEffectHandler(int i, Object receiver, Class cls, String str, String str2, int i2) {
        super(i, receiver, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        InfoEvent infoEvent = (InfoEvent) obj;
        Intrinsics.checkNotNullParameter(infoEvent, "p0");
        // The receiver given to the constructor must be a ConnectFragment, or this cast throws
        // ClassCastException on the first event.
        ConnectFragment connectFragment = (ConnectFragment) this.receiver;
        connectFragment.getClass();
        boolean isLoadUrl = infoEvent instanceof InfoEvent.LoadInfoUrlData;
        NavigationHelper navigationHelper = connectFragment.getNavigator();
        if (isLoadUrl) {
            InfoEvent.LoadInfoUrlData loadInfoUrlData = (InfoEvent.LoadInfoUrlData) infoEvent;
            navigationHelper.getClass();
            String url = loadInfoUrlData.url;
            Intrinsics.checkNotNullParameter(url, "url");
            // startActivity throws ActivityNotFoundException when no installed app handles a VIEW
            // intent for this Uri.
            connectFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } else if (infoEvent instanceof InfoEvent.InfoDisconnect) {
            connectFragment.setupListeners();
        } else if (infoEvent instanceof InfoEvent.InfoNavigateBack) {
            navigationHelper.getClass();
            navigationHelper.popBackStack(connectFragment);
        }
        return Unit.INSTANCE;
    }
}
