/*
 * Bundles ten dependencies of the pattern interval screen as one value object. They include the
 * CGM value and timestamp-limit use cases and the profile, cache, save, chart config, unit, item
 * and auth holders. The constructor takes them in a different order from the field declarations.
 * equals, hashCode and toString all follow the constructor order, and two holders are equal when
 * every pair of fields is equal.
 */
package zenlavex;

import app.patterns.request.PatternsAuthHolder;
import app.patterns.request.PatternsCacheHolder;
import app.patterns.presentation.PatternUtilsKt;
import gd.GetBgUnitUseCase;
import chart.settings.ChartConfigProvider;
import sync.PatternSaveUseCase;
import rl.Intrinsics;
import si.GetCgmTimestampLimitsForDateUseCase;
import si.GetCgmValuesForDatesUseCase;
import ui.OlderCgmValuesUseCase;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

public final class PatternIntervalUseCaseHolder {
	public final GetBgUnitUseCase getBgUnitUseCase;
	public final GetCgmTimestampLimitsForDateUseCase getCgmTimestampLimitsForDateUseCase;
	public final GetCgmValuesForDatesUseCase getCgmValuesForDatesUseCase;
	public final ProfileHolder getFhirIdUseCase;
	public final PatternsCacheHolder getLocalPatternUseCase;
	public final ItemHolder getTokenUseCase;
	public final OlderCgmValuesUseCase olderCgmValuesUseCase;
	public final PatternSaveUseCase saveLocalPatternUseCase;
	public final ChartConfigProvider targetRangesUseCase;
	public final PatternsAuthHolder updateFocusedPatternUseCase;

	/**
	 * Each argument is stored as given with no null check, so every reference is shared with the
	 * caller. Several types sit under role names of their own, such as ItemHolder in
	 * getTokenUseCase and PatternsAuthHolder in updateFocusedPatternUseCase.
	 */
	public PatternIntervalUseCaseHolder(GetCgmValuesForDatesUseCase getCgmValuesForDatesUseCase, ProfileHolder profileHolder, PatternsCacheHolder patternsCacheHolder, PatternSaveUseCase patternSaveUseCase, ChartConfigProvider chartConfigProvider, GetBgUnitUseCase getBgUnitUseCase, ItemHolder itemHolder, PatternsAuthHolder patternsAuthHolder, OlderCgmValuesUseCase olderCgmValuesUseCase, GetCgmTimestampLimitsForDateUseCase getCgmTimestampLimitsForDateUseCase) {
		this.getCgmValuesForDatesUseCase = getCgmValuesForDatesUseCase;
		this.getFhirIdUseCase = profileHolder;
		this.getLocalPatternUseCase = patternsCacheHolder;
		this.saveLocalPatternUseCase = patternSaveUseCase;
		this.targetRangesUseCase = chartConfigProvider;
		this.getBgUnitUseCase = getBgUnitUseCase;
		this.getTokenUseCase = itemHolder;
		this.updateFocusedPatternUseCase = patternsAuthHolder;
		this.olderCgmValuesUseCase = olderCgmValuesUseCase;
		this.getCgmTimestampLimitsForDateUseCase = getCgmTimestampLimitsForDateUseCase;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PatternIntervalUseCaseHolder)) {
			return false;
		}
		PatternIntervalUseCaseHolder patternIntervalUseCaseHolder = (PatternIntervalUseCaseHolder) obj;
		// Fields are compared in constructor order, and the check stops at the first unequal pair.
		if (!Intrinsics.areEqual(this.getCgmValuesForDatesUseCase, patternIntervalUseCaseHolder.getCgmValuesForDatesUseCase) || !Intrinsics.areEqual(this.getFhirIdUseCase, patternIntervalUseCaseHolder.getFhirIdUseCase) || !Intrinsics.areEqual(this.getLocalPatternUseCase, patternIntervalUseCaseHolder.getLocalPatternUseCase) || !Intrinsics.areEqual(this.saveLocalPatternUseCase, patternIntervalUseCaseHolder.saveLocalPatternUseCase) || !Intrinsics.areEqual(this.targetRangesUseCase, patternIntervalUseCaseHolder.targetRangesUseCase) || !Intrinsics.areEqual(this.getBgUnitUseCase, patternIntervalUseCaseHolder.getBgUnitUseCase) || !Intrinsics.areEqual(this.getTokenUseCase, patternIntervalUseCaseHolder.getTokenUseCase) || !Intrinsics.areEqual(this.updateFocusedPatternUseCase, patternIntervalUseCaseHolder.updateFocusedPatternUseCase) || !Intrinsics.areEqual(this.olderCgmValuesUseCase, patternIntervalUseCaseHolder.olderCgmValuesUseCase) || !Intrinsics.areEqual(this.getCgmTimestampLimitsForDateUseCase, patternIntervalUseCaseHolder.getCgmTimestampLimitsForDateUseCase)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Starts from getCgmValuesForDatesUseCase's hash times 31 and folds in getFhirIdUseCase
		// through androidx.fragment.app.p_2.b with multiplier 31. Each later field adds its hash
		// and is multiplied by 31, except getTokenUseCase, which is folded in through
		// PatternUtilsKt.hashObject. getCgmTimestampLimitsForDateUseCase is added last with no
		// multiply; for example, a running value of 10 and a limits hash of 4 give 10 * 31 + 4 =
		// 314. Any field whose hashCode is called directly must be non-null.
		return this.getCgmTimestampLimitsForDateUseCase.hashCode() + ((this.olderCgmValuesUseCase.hashCode() + ((this.updateFocusedPatternUseCase.hashCode() + PatternUtilsKt.hashObject(this.getTokenUseCase, (this.getBgUnitUseCase.hashCode() + ((this.targetRangesUseCase.hashCode() + ((this.saveLocalPatternUseCase.hashCode() + ((this.getLocalPatternUseCase.hashCode() + androidx.fragment.app.p_2.b(this.getFhirIdUseCase, this.getCgmValuesForDatesUseCase.hashCode() * 31, 31)) * 31)) * 31)) * 31)) * 31, 31)) * 31)) * 31);
	}

	public final String toString() {
		// The printed label reads PatternIntervalUseCaseHolderData rather than the class name, and
		// it lists all ten fields in constructor order.
		return "PatternIntervalUseCaseHolderData(getCgmValuesForDatesUseCase=" + this.getCgmValuesForDatesUseCase + ", getFhirIdUseCase=" + this.getFhirIdUseCase + ", getLocalPatternUseCase=" + this.getLocalPatternUseCase + ", saveLocalPatternUseCase=" + this.saveLocalPatternUseCase + ", targetRangesUseCase=" + this.targetRangesUseCase + ", getBgUnitUseCase=" + this.getBgUnitUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", updateFocusedPatternUseCase=" + this.updateFocusedPatternUseCase + ", olderCgmValuesUseCase=" + this.olderCgmValuesUseCase + ", getCgmTimestampLimitsForDateUseCase=" + this.getCgmTimestampLimitsForDateUseCase + ")";
	}
}
