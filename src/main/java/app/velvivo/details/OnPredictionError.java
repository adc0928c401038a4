/*
 * Failure callback for a prediction request. Given a NetworkErrorType, it ends the view model's
 * loading state, then publishes a GoToSGErrorScreen state carrying the mapped error and the time
 * captured at construction.
 */
package app.velvivo.details;

import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel;
import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import java.time.ZonedDateTime;
import app.network.result.NetworkErrorType;
import app.sleep.prediction.VelviVoPredictionHandler;
import kotlin.Unit;

public final class OnPredictionError extends Lambda implements Function1 {
    public final VelviVoDetailsViewModel $viewModel;
    public final ZonedDateTime $time;

    public OnPredictionError(VelviVoDetailsViewModel velviVoDetailsViewModel, ZonedDateTime zonedDateTime) {
        super(1);
        this.$viewModel = velviVoDetailsViewModel;
        this.$time = zonedDateTime;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkErrorType error = (NetworkErrorType) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        VelviVoDetailsViewModel velviVoDetailsViewModel = this.$viewModel;
        // Completed is published first so that observers leave the loading state before the error
        // navigation state replaces it.
        velviVoDetailsViewModel.uiState.setValue(VelviVoDetailsViewModel.UiState.Completed.INSTANCE);
        VelviVoPredictionHandler.VelviVoErrorType mapError = VelviVoPredictionHandler.mapError(error);
        // In VelviVoRecalculateClickListener this is the same now passed to calculatePrediction,
        // so the error screen gets the request time rather than the failure time.
        ZonedDateTime zonedDateTime = this.$time;
        velviVoDetailsViewModel.uiState.setValue(new VelviVoDetailsViewModel.UiState.GoToSGErrorScreen(mapError, zonedDateTime));
        return Unit.INSTANCE;
    }
}
