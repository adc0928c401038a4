package app.dashboard.network

import android.content.Context
import app.analytics.AnalyticsTracker
import app.flow.StateSource

/** The device's connectivity ([AndroidConnectivityStateProvider]) under the name app.di5's ConnectivityStateProviderDefinition builds. */
class ConnectivityStateProvider(context: Context, eventLogger: AnalyticsTracker) :
    StateSource by AndroidConnectivityStateProvider(context, eventLogger)
