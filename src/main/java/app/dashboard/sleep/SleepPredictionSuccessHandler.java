/*
 * One-argument callback that takes sleep prediction data and hands it to the view model's static
 * postResult, together with the time captured when the request was built.
 */
package app.dashboard.sleep;

import app.sleep3.SleepPredictionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;

public final class SleepPredictionSuccessHandler extends Lambda implements Function1 {
    public final SleepPredictionViewModel viewModel;
    public final ZonedDateTime time;

    public SleepPredictionSuccessHandler(SleepPredictionViewModel sleepPredictionViewModel, ZonedDateTime zonedDateTime) {
        super(1);
        this.viewModel = sleepPredictionViewModel;
        this.time = zonedDateTime;
    }

    @Override
    public final Object invoke(Object p1) {
        SleepPredictionData data = (SleepPredictionData) p1;
        // A null result throws here before postResult is reached.
        Intrinsics.checkNotNullParameter(data, "data");
        SleepPredictionViewModel.postResult(this.viewModel, data, this.time);
        return Unit.INSTANCE;
    }
}
