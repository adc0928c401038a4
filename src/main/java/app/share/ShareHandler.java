/*
 * Opens a content uri in an installed custom tabs browser, handing the uri and the list of such
 * browsers to NavigationHelper. When no browser is found, it falls back to a caller-given action.
 */
package app.share;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.navigation.NavigationHelper;

import browser.CustomTabsBrowsers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareHandler {
    public final NavigationHelper navigationHelper;

    public ShareHandler(NavigationHelper navigationHelper) {
        this.navigationHelper = navigationHelper;
    }

    // Opens the uri in a custom tabs browser, or runs the fallback when none is installed; returns null for a null uri
    public final Unit share(Uri contentUri, Context context, Function0<Unit> actionOnNotInstalled) {
        Unit result;
        if (contentUri != null) {
            // The browser list is queried on every call, so browsers installed or removed between
            // calls are taken into account.
            ArrayList<ResolveInfo> tabsAvailable = CustomTabsBrowsers.queryCustomTabsBrowsers(context);
            if (!tabsAvailable.isEmpty()) {
                this.navigationHelper.getClass();
                NavigationHelper.openWithCustomTabs(contentUri, context, tabsAvailable);
            } else {
                actionOnNotInstalled.invoke();
            }
            result = Unit.INSTANCE;
        } else {
            // A null return marks that the uri was missing and neither opening nor the fallback
            // ran.
            result = null;
        }
        return result;
    }
}
