/*
 * Supplies the profile's FHIR id, read through the graph view model's repository, as a non-null
 * String.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FhirIdProvider extends Lambda implements Function0 {
    public final GraphViewModel viewModel;

    public FhirIdProvider(GraphViewModel graphViewModel) {
        super(0);
        this.viewModel = graphViewModel;
    }

    @Override
    public final Object invoke() {
        String fhirId = this.viewModel.repository.getFhirIdUseCase.profile.getFhirId();
        // A missing id becomes the empty string, so callers never receive null and need no null
        // check.
        if (fhirId == null) {
            return "";
        }
        return fhirId;
    }
}
