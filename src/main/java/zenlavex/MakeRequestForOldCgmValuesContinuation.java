/*
 * Holds the suspended state of PatternIntervalSharedViewModel.makeRequestForOldCgmValues across
 * its suspension points. The list, token and value fields keep that function's locals alive while
 * it waits, label records the resume point, and result carries the value it resumes with.
 */
package zenlavex;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import kl.ContinuationImpl;
import kl.DebugMetadata;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel", f = "PatternIntervalSharedViewModel.kt", l = {275, 276, 280, 303, 308, 317}, m = "makeRequestForOldCgmValues")
public final class MakeRequestForOldCgmValuesContinuation extends ContinuationImpl {
	public Object cgmList;
	public int label;
	public List newValues;
	public List oldValues;
	public final PatternIntervalSharedViewModel outerViewModel;
	public Collection pending;
	public Object result;
	public Object retryData;
	public Serializable serializableValue;
	public Object stepResult;
	public Object token;
	public PatternIntervalSharedViewModel viewModel;

	public MakeRequestForOldCgmValuesContinuation(PatternIntervalSharedViewModel patternIntervalSharedViewModel, Continuation<? super MakeRequestForOldCgmValuesContinuation> continuation) {
		super((Continuation) continuation);
		this.outerViewModel = patternIntervalSharedViewModel;
	}

	public PatternIntervalSharedViewModel model;

	@Override
	public final Object invokeSuspend(Object obj) {
		// Setting the sign bit of label marks this object as a resumed continuation. By Kotlin's
		// coroutine convention, makeRequestForOldCgmValues then reads its inputs from the saved
		// fields rather than from the three nulls passed here.
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return PatternIntervalSharedViewModel.makeRequestForOldCgmValues(this.outerViewModel, null, null, null, this);
	}
}
