/*
 * Success callback for a prediction request. It records the recalculation by marking the stored
 * meta as dismissed and stamping the current time. It then restarts the view model's timer from
 * the prediction's own timestamp. Finally it launches a coroutine in the view model scope that
 * hands the data to handleResponseLaunch.
 */
package app.velvivo.details;

import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel;
import concurrent.CoroutineBuildersKt;
import kotlin.coroutines.CoroutineContext;
import app.services.ServiceLocator;
import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import java.time.ZonedDateTime;
import app.patterns.request.PatternsMetaHolder;
import app.sleep3.SleepPredictionData;
import kotlin.Unit;
import v4.FragmentBindingUtils;

public final class OnPredictionResult extends Lambda implements Function1 {
    public final VelviVoDetailsViewModel $viewModel;

    public OnPredictionResult(VelviVoDetailsViewModel velviVoDetailsViewModel) {
        super(1);
        this.$viewModel = velviVoDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SleepPredictionData data = (SleepPredictionData) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        VelviVoDetailsViewModel velviVoDetailsViewModel = this.$viewModel;
        VelviVoDetailsUseCaseHolder useCases = velviVoDetailsViewModel.contentProvider;
        // The dismissal is stored before the timestamp, and both writes happen before any
        // coroutine work.
        useCases.setUserPressedRecalculateButtonUseCase.metaStore.setDismissed(true);
        // This time comes from the view model's cgmLookup clock, not from SleepPredictionData.
        ZonedDateTime now = velviVoDetailsViewModel.cgmLookup.currentTimeProvider.now();
        PatternsMetaHolder setPressedUseCase = useCases.setUserPressedRecalculateButtonUseCase;
        Intrinsics.checkNotNullParameter(now, "lastUserRecalculationTimestamp");
        setPressedUseCase.metaStore.setLastShownAt(now);
        // ZonedDateTime.parse needs ISO-8601 text with an offset or zone. Any other format throws
        // DateTimeParseException and ends the callback before the timer starts or the coroutine
        // launches.
        ZonedDateTime parse = ZonedDateTime.parse(data.timestamp);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        velviVoDetailsViewModel.startTimer(useCases.getUserPressedRecalculateButtonUseCase.store.getDisplayName(), parse);
        CoroutineContext context = new ServiceLocator().getPrimaryService();
        // 2 is the default-arguments mask: the coroutine start mode is left at its default
        CoroutineBuildersKt.launch(FragmentBindingUtils.getViewModelScope(velviVoDetailsViewModel), context, (scope, continuation) -> HandleResponseLaunchKt.handleResponseLaunch(data, velviVoDetailsViewModel, continuation), 2);
        return Unit.INSTANCE;
    }
}
