/*
 * Zero-argument callback that calls resetPattern on the fragment's view model and returns Unit.
 */
package focus.async;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPatternAction extends Lambda implements Function0 {
    public final FocusOnPatternNotificationFragment fragment;

    public ResetPatternAction(FocusOnPatternNotificationFragment focusOnPatternNotificationFragment) {
        super(0);
        this.fragment = focusOnPatternNotificationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int defaultValue = FocusOnPatternNotificationFragment.DEFAULT_VALUE;
        // The view model is fetched from the fragment on every call rather than stored, so the
        // action acts on whatever getViewModel returns at that moment.
        this.fragment.getViewModel().resetPattern();
        return Unit.INSTANCE;
    }
}
