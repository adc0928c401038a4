/*
 * Zero-argument supplier that reads the id string from the data source inside the view model's
 * holder and returns it. It substitutes an empty string when the source gives null, so callers
 * never receive null.
 */
package focus.async;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PatternNoteProvider extends Lambda implements Function0 {
    public final FocusOnPatternNotificationViewModel viewModel;

    public PatternNoteProvider(FocusOnPatternNotificationViewModel focusOnPatternNotificationViewModel) {
        super(0);
        this.viewModel = focusOnPatternNotificationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String fhirId = this.viewModel.holder.fhirIdUseCase.dataSource.getFhirId();
        return fhirId == null ? "" : fhirId;
    }
}
