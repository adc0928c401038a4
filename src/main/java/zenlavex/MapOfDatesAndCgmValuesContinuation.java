/*
 * Keeps the suspended state of PatternIntervalSharedViewModel.mapOfDatesAndCgmValues. dates,
 * pattern and limits hold its locals between suspensions, label holds the resume point and result
 * holds the resumed value.
 */
package zenlavex;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel;
import kotlin.coroutines.Continuation;
import java.util.List;
import kl.ContinuationImpl;
import kl.DebugMetadata;
import pattern.PatternData;
import si.GetCgmValuesForDatesUseCase;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel", f = "PatternIntervalSharedViewModel.kt", l = {383, 388}, m = "mapOfDatesAndCgmValues")
public final class MapOfDatesAndCgmValuesContinuation extends ContinuationImpl {
	public List dates;
	public GetCgmValuesForDatesUseCase limits;
	public int label;
	public PatternData pattern;
	public final PatternIntervalSharedViewModel viewModel;
	public Object result;

	public MapOfDatesAndCgmValuesContinuation(PatternIntervalSharedViewModel patternIntervalSharedViewModel, Continuation<? super MapOfDatesAndCgmValuesContinuation> continuation) {
		super((Continuation) continuation);
		this.viewModel = patternIntervalSharedViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Records the resumed value and sets the sign bit of label. By Kotlin's coroutine
		// convention, the static mapOfDatesAndCgmValues then resumes from this object instead of
		// starting over with the null arguments.
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return PatternIntervalSharedViewModel.mapOfDatesAndCgmValues(this.viewModel, null, null, null, this);
	}
}
