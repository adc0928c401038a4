package app.network;

import kotlin.Lazy;

import app.analytics.AnalyticsTracker;

/**
 * Holds one static Lazy built from AnalyticsTracker's class.
 */
public final class NetworkLogHolder {
    public static final Lazy logger = v4.a_2.E(AnalyticsTracker.class);
}
