/*
 * Starts the pattern save flow from the details fragment. On invoke it takes the fragment's shared
 * view model and requires that its patternData is set. It then wraps a back-event emitter and an
 * error handler around that view model and launches SavePatternCoroutine in the view model's
 * scope. The call returns Unit at once and does not wait for the coroutine to finish.
 */
package zenlavex;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.EmitBackEventLambda;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.OnPatternErrorHandler;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel;
import dn.CoroutineBuildersKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import pattern.PatternData;
import app.functions.NullaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import v4.FragmentBindingUtils;
import kotlin.reflect.KProperty;

public final class LoadPatternDataAction extends Lambda implements NullaryFunction {
	public final PatternDetailsFragment fragment;

	public LoadPatternDataAction(PatternDetailsFragment patternDetailsFragment) {
		super(0);
		this.fragment = patternDetailsFragment;
	}

	@Override
	public final Object invoke() {
		PatternDetailsFragment patternDetailsFragment = this.fragment;
		KProperty<Object>[] kPropertyArr = PatternDetailsFragment.delegatedProperties;
		PatternIntervalSharedViewModel viewModel = patternDetailsFragment.getViewModel();
		PatternData patternData = viewModel.patternData;
		// patternData behaves like a lateinit property: while it is null, the helper throws an
		// uninitialized-property exception that names it, so no coroutine is launched.
		if (patternData == null) {
			Intrinsics.throwUninitializedPropertyAccessException("patternData");
			throw null;
		}
		PatternIntervalSharedViewModel.ZenlaVexSelectionEvents.ZenlaVexSelectionEvent onPatternUiActionFailure = PatternIntervalSharedViewModel.ZenlaVexSelectionEvents.ZenlaVexSelectionEvent.INSTANCE;
		EmitBackEventLambda emitBackEventLambda = new EmitBackEventLambda(viewModel);
		// The error handler captures the view model, this pattern and the ZenlaVexSelectionEvent
		// singleton at launch time. A later change to viewModel.patternData therefore does not
		// reach a save that is already running.
		OnPatternErrorHandler onErrorAction = new OnPatternErrorHandler(viewModel, patternData, onPatternUiActionFailure);
		CoroutineContext coroutineContext = androidx.fragment.app.p_2.c();
		CoroutineBuildersKt.launch(FragmentBindingUtils.getViewModelScope(viewModel), coroutineContext, new SavePatternCoroutine(patternData, viewModel, null, emitBackEventLambda, onErrorAction), 2);
		return Unit.INSTANCE;
	}
}
