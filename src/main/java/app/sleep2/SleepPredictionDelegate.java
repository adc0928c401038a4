/*
 * Implements sleep.SleepPredictionApi by forwarding getSleepPrediction, with its arguments and
 * continuation unchanged, to an app.sleep2.SleepPredictionApi. The two interfaces share a simple
 * name, so the delegate field and constructor spell out the package.
 */
package app.sleep2;

import com.lanvotor.glucolytics.core.network.data.sleep.model.SleepPredictionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import sleep.SleepPredictionApi;

public final class SleepPredictionDelegate implements SleepPredictionApi {

    public final app.sleep2.SleepPredictionApi delegate;

    public SleepPredictionDelegate(final app.sleep2.SleepPredictionApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getSleepPrediction(
        final String country,
        final String longAccountIdentifier,
        final String timeZone,
        final String longDeviceIdentifier,
        final Continuation<? super Response<SleepPredictionResponse>> continuation) {
        // Argument order matters: all four are Strings, so a swap would still compile.
        return delegate.getSleepPrediction(country, longAccountIdentifier, timeZone, longDeviceIdentifier, continuation);
    }
}
