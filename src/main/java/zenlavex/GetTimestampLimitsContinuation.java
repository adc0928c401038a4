/*
 * Holds the suspended state of PatternIntervalSharedViewModel.getTimestampLimits between its
 * suspension points. day, useCase and viewModel keep its locals alive, label records where to
 * resume, and result carries the value it resumes with.
 */
package zenlavex;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel;
import kotlin.coroutines.Continuation;
import java.time.LocalDate;
import kl.ContinuationImpl;
import kl.DebugMetadata;
import si.GetCgmTimestampLimitsForDateUseCase;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel", f = "PatternIntervalSharedViewModel.kt", l = {330, 336}, m = "getTimestampLimits")
public final class GetTimestampLimitsContinuation extends ContinuationImpl {
	public LocalDate day;
	public int label;
	public final PatternIntervalSharedViewModel outerViewModel;
	public Object result;
	public GetCgmTimestampLimitsForDateUseCase useCase;
	public PatternIntervalSharedViewModel viewModel;

	public GetTimestampLimitsContinuation(PatternIntervalSharedViewModel patternIntervalSharedViewModel, Continuation<? super GetTimestampLimitsContinuation> continuation) {
		super((Continuation) continuation);
		this.outerViewModel = patternIntervalSharedViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Stores the resumed value, then sets the sign bit of label. By Kotlin's coroutine
		// convention, that bit tells getTimestampLimits to continue from the state saved in this
		// object, so the two null arguments do not supply its inputs.
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.outerViewModel.getTimestampLimits(null, null, this);
	}
}
