/*
 * Zero-argument supplier that returns whatever the view model holder's tokenUseCase yields from
 * getToken. The value passes through unchanged, including null, with no default substituted.
 */
package focus.async;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PatternStateProvider extends Lambda implements Function0 {
    public final FocusOnPatternNotificationViewModel viewModel;

    public PatternStateProvider(FocusOnPatternNotificationViewModel focusOnPatternNotificationViewModel) {
        super(0);
        this.viewModel = focusOnPatternNotificationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.viewModel.holder.tokenUseCase.getToken();
    }
}
