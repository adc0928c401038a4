/*
 * Holds what push handling needs (context, notification helper, analytics tracker and service
 * locator) plus a fixed vibration pattern, and hands three of them out through accessors.
 */
package app.notifications3;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.services.ServiceLocator;

public final class NotificationDispatcher {

    public final Context context;
    public final NotificationHelper helper;
    public final AnalyticsTracker analytics;
    public final ServiceLocator dataSource;

    public NotificationDispatcher(Context context, NotificationHelper helper,
                                  AnalyticsTracker analytics, ServiceLocator dataSource) {
        this.context = context;
        this.helper = helper;
        this.analytics = analytics;
        this.dataSource = dataSource;
        // Read as Android vibration timings in milliseconds, off and on in turn: no delay, buzz
        // 1000, pause 500, buzz 1000.
        this.vibrationPattern = new long[]{0L, 1000L, 500L, 1000L};
    }

    public final long[] vibrationPattern;

    // the dispatcher's parts under the names FirebaseService reads them by

    public final ServiceLocator getTextProvider() {
        return dataSource;
    }

    public final AnalyticsTracker getMapper() {
        return analytics;
    }

    public final NotificationHelper getPreferences() {
        return helper;
    }
}
