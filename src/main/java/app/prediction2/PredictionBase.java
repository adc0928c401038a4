/*
 * Base for prediction requests that resolves a state source, a service locator and an analytics
 * tracker from Koin, and only starts a fetch when the current state allows it. predict hands the
 * caller's block to FetchDataCoroutine, run through the locator's secondary service.
 * reportDecodeFailure lets callers log a response body that could not be decoded.
 */
package app.prediction2;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.flow.ResultState;
import app.flow.StateSource;
import app.network.result.NetworkErrorType;
import app.network.result.NetworkResult;
import app.network.result.ValueSupplier;
import app.services.ServiceLocator;
import d2.z_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import java.util.Map;
import app.functions.l_2;

public abstract class PredictionBase<T, R extends ValueSupplier<T>> implements zp.a_2 {

    /**
     * SYNCHRONIZED lazies resolve each dependency once, on first access, even under concurrent
     * calls, and nothing is looked up during construction.
     */
    public final Lazy<StateSource> predictionConfig = z_2.v(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigLazy(this));
    public final Lazy<ServiceLocator> settingsSource = z_2.v(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsLazy(this));
    public final Lazy analyticsLogger = z_2.v(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsLazy(this));

    public static final void reportDecodeFailure(PredictionBase predictionBase, Exception e) {
        AnalyticsTracker analytics = (AnalyticsTracker) predictionBase.analyticsLogger.getValue();
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // String.valueOf turns a null exception message into the text "null", so the map always
        // has an Error value.
        Map map = v4.a_2.P(new Pair<>("Error", String.valueOf(e.getMessage())));
        // The event is always recorded under the fixed name BodyFailedToDecode, through
        // recordView.
        analytics.recordView(new CountlyEventData("BodyFailedToDecode", map));
    }

    public final Object predict(Continuation continuation, l_2 block) {
        // Only a LoadingState starts the fetch; any other state returns a failure carrying
        // NoConnectivityData(0) at once, without ever resolving settingsSource.
        ResultState resultState = ((StateSource) predictionConfig.getValue()).getCurrent();
        return resultState instanceof ResultState.LoadingState
                ? dn.i_2.D0(((ServiceLocator) settingsSource.getValue()).getSecondaryService(), new FetchDataCoroutine(block, (PredictionBase<Object, ValueSupplier<Object>>) (PredictionBase) this, null), continuation)
                : new NetworkResult.FailureData(new NetworkErrorType.NoConnectivityData(0));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
}
