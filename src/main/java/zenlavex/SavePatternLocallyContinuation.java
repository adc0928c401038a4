/*
 * A suspend lambda that takes a coroutine scope and is bound to the shared pattern view model.
 * When run, it emits ZenlaVexEvent.Done on the view model's events and finishes with Unit. create
 * makes a copy bound to a new continuation, and invoke builds such a copy and runs its body at
 * once.
 */
package zenlavex;

import ao.CoroutineUtils;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.DebugMetadata;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.BinaryFunction;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel$savePatternLocallyUnSyncedAndEmitBack$1$1", f = "PatternIntervalSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SavePatternLocallyContinuation extends SuspendLambda implements BinaryFunction {
	public final PatternIntervalSharedViewModel viewModel;

	public SavePatternLocallyContinuation(PatternIntervalSharedViewModel patternIntervalSharedViewModel, Continuation<? super SavePatternLocallyContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = patternIntervalSharedViewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new SavePatternLocallyContinuation(this.viewModel, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Each call works on a new instance, so the same lambda can be launched several times
		// without sharing any state except the view model.
		return ((SavePatternLocallyContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// CoroutineUtils.throwIfFailure is applied to the incoming result before the event is
		// sent. emit takes no continuation here, so the body never suspends and returns Unit in a
		// single pass.
		CoroutineUtils.throwIfFailure(obj);
		this.viewModel.events.emit(PatternIntervalSharedViewModel.ZenlaVexEvent.Done.INSTANCE);
		return Unit.INSTANCE;
	}
}
