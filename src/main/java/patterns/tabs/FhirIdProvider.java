/*
 * Zero-argument supplier of the fhir id read from the view model's profile; it never returns null.
 */
package patterns.tabs;

import app.functions.NullaryFunction;

import rl.Lambda;

public final class FhirIdProvider extends Lambda implements NullaryFunction {
    public final PatternsTabViewModel viewModel;

    public FhirIdProvider(PatternsTabViewModel patternsTabViewModel) {
        super(0);
        this.viewModel = patternsTabViewModel;
    }

    @Override
    public final Object invoke() {
        String fhirId = this.viewModel.useCases.getFhirIdUseCase.profile.getFhirId();
        // A missing id becomes the empty string.
        return fhirId == null ? "" : fhirId;
    }
}
