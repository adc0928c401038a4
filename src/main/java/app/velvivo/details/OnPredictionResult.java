package app.velvivo.details;

import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel;
import concurrent.CoroutineBuildersKt;
import kotlin.coroutines.CoroutineContext;
import dispatch.CoroutineContextProvider;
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
        VelviVoDetailsUseCaseHolder useCases = velviVoDetailsViewModel.useCases;
        useCases.setUserPressedRecalculateButtonUseCase.repository.setRecalculateButtonPressed(true);
        ZonedDateTime now = velviVoDetailsViewModel.providers.currentTimeProvider.now();
        PatternsMetaHolder setPressedUseCase = useCases.setUserPressedRecalculateButtonUseCase;
        Intrinsics.checkNotNullParameter(now, "lastUserRecalculationTimestamp");
        setPressedUseCase.repository.setLastRecalculationTimestamp(now);
        ZonedDateTime parse = ZonedDateTime.parse(data.timestamp);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        velviVoDetailsViewModel.startTimer(useCases.getUserPressedRecalculateButtonUseCase.repository.isRecalculateButtonPressed(), parse);
        CoroutineContext context = new CoroutineContextProvider().getLaunchContext();
        // 2 is the default-arguments mask: the coroutine start mode is left at its default
        CoroutineBuildersKt.launch(FragmentBindingUtils.getViewModelScope(velviVoDetailsViewModel), context, new HandleResponseLaunch(data, velviVoDetailsViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
