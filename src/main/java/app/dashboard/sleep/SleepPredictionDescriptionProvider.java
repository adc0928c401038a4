/*
 * No-argument function that returns the id from the view model's fhirIdUseCase source, read again
 * on every call.
 */
package app.dashboard.sleep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SleepPredictionDescriptionProvider extends Lambda implements Function0 {
    public final SleepPredictionViewModel viewModel;

    public SleepPredictionDescriptionProvider(SleepPredictionViewModel sleepPredictionViewModel) {
        super(0);
        this.viewModel = sleepPredictionViewModel;
    }

    @Override
    public final Object invoke() {
        String fhirId = viewModel.repository.fhirIdUseCase.source.getFhirId();
        // A null id becomes the empty string, so the result is always a non-null String.
        return fhirId == null ? "" : fhirId;
    }
}
