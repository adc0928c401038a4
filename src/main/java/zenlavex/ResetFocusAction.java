/*
 * A zero-argument callback bound to one details fragment. On invoke it looks up the fragment's
 * shared view model, emits ZenlaVexEvent.Done on its events and returns Unit.
 */
package zenlavex;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel;
import kotlin.Unit;
import app.functions.NullaryFunction;
import rl.Lambda;
import kotlin.reflect.KProperty;

public final class ResetFocusAction extends Lambda implements NullaryFunction {
	public final PatternDetailsFragment fragment;

	public ResetFocusAction(PatternDetailsFragment patternDetailsFragment) {
		super(0);
		this.fragment = patternDetailsFragment;
	}

	@Override
	public final Object invoke() {
		PatternDetailsFragment patternDetailsFragment = this.fragment;
		KProperty<Object>[] kPropertyArr = PatternDetailsFragment.delegatedProperties;
		// The view model is fetched when the callback runs, not at construction, so building this
		// callback does not touch the view model.
		patternDetailsFragment.getViewModel().events.emit(PatternIntervalSharedViewModel.ZenlaVexEvent.Done.INSTANCE);
		return Unit.INSTANCE;
	}
}
