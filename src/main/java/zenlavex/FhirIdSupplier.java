/*
 * Supplies the current FHIR id as a zero-argument function. On each call it reads the id through
 * the shared pattern view model's use-case holder and turns a null id into an empty string.
 */
package zenlavex;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel;
import app.functions.NullaryFunction;
import rl.Lambda;

public final class FhirIdSupplier extends Lambda implements NullaryFunction {
	public final PatternIntervalSharedViewModel viewModel;

	public FhirIdSupplier(PatternIntervalSharedViewModel patternIntervalSharedViewModel) {
		super(0);
		this.viewModel = patternIntervalSharedViewModel;
	}

	@Override
	public final String invoke() {
		String fhirId = this.viewModel.useCaseHolder.getFhirIdUseCase.source.getFhirId();
		if (fhirId == null) {
			return "";
		}
		return fhirId;
	}
}
