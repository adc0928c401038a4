/*
 * Bundles three dependencies of the pattern details screen as a value object: two pattern
 * event-timestamp use cases and a ProfileHolder stored as getFhirIdUseCase. equals, hashCode and
 * toString all walk the fields in constructor order. Two holders are equal when each pair of
 * fields is equal.
 */
package zenlavex;

import rl.Intrinsics;
import app.holder3.GetPatternCountlyEventTimestampUseCase;
import app.holder3.SavePatternCountlyEventTimestampUseCase;
import app.presentation2.ProfileHolder;

public final class PatternDetailsUseCaseHolder {
	public final ProfileHolder getFhirIdUseCase;
	public final GetPatternCountlyEventTimestampUseCase getPatternCountlyEventTimestampUseCase;
	public final SavePatternCountlyEventTimestampUseCase savePatternCountlyEventTimestampUseCase;

	public PatternDetailsUseCaseHolder(GetPatternCountlyEventTimestampUseCase getPatternCountlyEventTimestampUseCase, SavePatternCountlyEventTimestampUseCase savePatternCountlyEventTimestampUseCase, ProfileHolder profileHolder) {
		this.getPatternCountlyEventTimestampUseCase = getPatternCountlyEventTimestampUseCase;
		this.savePatternCountlyEventTimestampUseCase = savePatternCountlyEventTimestampUseCase;
		this.getFhirIdUseCase = profileHolder;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PatternDetailsUseCaseHolder)) {
			return false;
		}
		PatternDetailsUseCaseHolder patternDetailsUseCaseHolder = (PatternDetailsUseCaseHolder) obj;
		// Fields are compared in constructor order, and the check stops at the first pair that
		// differs.
		if (!Intrinsics.areEqual(this.getPatternCountlyEventTimestampUseCase, patternDetailsUseCaseHolder.getPatternCountlyEventTimestampUseCase) || !Intrinsics.areEqual(this.savePatternCountlyEventTimestampUseCase, patternDetailsUseCaseHolder.savePatternCountlyEventTimestampUseCase) || !Intrinsics.areEqual(this.getFhirIdUseCase, patternDetailsUseCaseHolder.getFhirIdUseCase)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Folds the field hashes as (get * 31 + save) * 31 + fhir; with hashes 1, 2 and 3 that
		// gives (31 + 2) * 31 + 3 = 1026. Every field is dereferenced, so none of them may be null
		// when this runs.
		return this.getFhirIdUseCase.hashCode() + ((this.savePatternCountlyEventTimestampUseCase.hashCode() + (this.getPatternCountlyEventTimestampUseCase.hashCode() * 31)) * 31);
	}

	public final String toString() {
		// The printed label ends in Data, unlike the class name, so search log output for that
		// spelling.
		return "PatternDetailsUseCaseHolderData(getPatternCountlyEventTimestampUseCase=" + this.getPatternCountlyEventTimestampUseCase + ", savePatternCountlyEventTimestampUseCase=" + this.savePatternCountlyEventTimestampUseCase + ", getFhirIdUseCase=" + this.getFhirIdUseCase + ")";
	}
}
