/*
 * Turns the deep link string carried in an intent extra into one of the singleton targets. resolve
 * reads the extra, parses it through the UriDataSource, compares the parsed path with each
 * target's route path in a fixed order and returns the first match. An unmatched path is reported
 * to the analytics tracker as "UniversalLinkFailure" and yields null. When the matched target is a
 * DeepLinkRoute, the extra is removed, so resolving the same intent again returns null.
 */
package app.deeplink;

import android.content.Intent;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import uri.UriDataParser;

public final class DeepLinkResolver {
    public final UriDataSource uriDataSource;
    public final AnalyticsTracker analytics;

    public DeepLinkResolver(UriDataParser uriDataSource, AnalyticsTracker analytics) {
        this.uriDataSource = uriDataSource;
        this.analytics = analytics;
    }

    public final DeepLinkTarget resolve(Intent intent) {
        if (intent == null) {
            return null;
        }

        // A null intent or a missing extra returns null without recording any event.
        final String parseUri = intent.getStringExtra("deep-link-extra");
        if (parseUri == null) {
            return null;
        }

        UriData uriData = uriDataSource.parseUriData(parseUri);
        String str = uriData != null ? uriData.path : null;

        DeepLinkTarget route = null;
        // Paths are compared by string equality. A null path matches no target and falls through
        // to the failure branch.
        if (Intrinsics.areEqual(str, HomeDeepLinkTarget.INSTANCE.getRoutePath())) {
            route = HomeDeepLinkTarget.INSTANCE;
        } else if (Intrinsics.areEqual(str, ShortTermHypoTarget.INSTANCE.getRoutePath())) {
            route = ShortTermHypoTarget.INSTANCE;
        } else if (Intrinsics.areEqual(str, VelviVoTarget.INSTANCE.getRoutePath())) {
            route = VelviVoTarget.INSTANCE;
        } else if (Intrinsics.areEqual(str, PatternSummaryTarget.INSTANCE.getRoutePath())) {
            route = PatternSummaryTarget.INSTANCE;
        } else if (Intrinsics.areEqual(str, PatternReminderTarget.INSTANCE.getRoutePath())) {
            route = PatternReminderTarget.INSTANCE;
        } else if (Intrinsics.areEqual(str, OidcVerificationTarget.INSTANCE.getRoutePath())) {
            route = OidcVerificationTarget.INSTANCE;
        } else { // Handle unsupported or unspecified paths
            // A null parse result or a null path is reported with an empty Path value.
            String path = (uriData == null || uriData.path == null) ? "" : uriData.path;
            AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            CountlyEventData analyticsEvent = new CountlyEventData("UniversalLinkFailure", v4.a_2.P(new Pair<>("Path", path)));
            analytics.recordView(analyticsEvent);
        }

        if (route != null) {
            // Only DeepLinkRoute targets consume the extra. For example, "/sleep_genius" returns
            // VelviVoTarget and removes the extra, while PatternReminderTarget implements only
            // DeepLinkTarget, so its extra stays and a later call on the same intent returns it
            // again.
            if (route instanceof DeepLinkRoute) {
                intent.removeExtra("deep-link-extra");
            }
            return route;
        }

        return null;
    }

    /** The target of the link the app was opened with ({@link #resolve}), as the welcome screen asks for it. */
    public final DeepLinkTarget resolveTarget(Intent intent) {
        return resolve(intent);
    }
}
