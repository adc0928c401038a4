/*
 * Error callback for a pattern request. An offline failure falls back to saving the pattern
 * locally on the IO dispatcher inside the view model's scope, and any other error re-posts, on
 * selectionEvents, the retry event the caller supplied.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import builders.CoroutineBuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import app.functions.UnaryFunction;
import jvm.Lambda;
import app.network.result.NetworkErrorType;
import zenlavex.SavePatternLocallyEmitCoroutine;
import pattern.PatternData;
import v4.FragmentBindingUtils;

public final class OnPatternErrorHandler extends Lambda implements UnaryFunction {

    public final PatternIntervalSharedViewModel viewModel;
    public final PatternData pattern;
    public final PatternIntervalSharedViewModel.ZenlaVexSelectionEvents retryState;

    public OnPatternErrorHandler(PatternIntervalSharedViewModel viewModel, PatternData pattern, PatternIntervalSharedViewModel.ZenlaVexSelectionEvents.ZenlaVexSelectionEvent retryState) {
        super(1);
        this.viewModel = viewModel;
        this.pattern = pattern;
        this.retryState = retryState;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a NetworkErrorType or this cast throws; a null passes the cast,
        // fails the instanceof check and takes the retry branch.
        NetworkErrorType error = (NetworkErrorType) obj;
        boolean noConnectivity = error instanceof NetworkErrorType.NoConnectivityData;
        PatternIntervalSharedViewModel viewModel = this.viewModel;
        if (noConnectivity) {
            CoroutineDispatcher ioDispatcher = viewModel.dispatcherProvider.getIoDispatcher();
            CoroutineBuildersKt.launch(FragmentBindingUtils.viewModelScope(viewModel), ioDispatcher, new SavePatternLocallyEmitCoroutine(null, viewModel, this.pattern), 2);
        } else {
            // Posted with setValue, so this callback must be invoked on the main thread.
            viewModel.selectionEvents.setValue(this.retryState);
        }
        return Unit.INSTANCE;
    }
}
