package zenlavex;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import ao.CoroutineUtils;
import pattern.PatternData;

/**
 * The coroutine that PatternIntervalSharedViewModel.savePatternLocallyUnSyncedAndEmitBack launches (and the save's error handler, when the
 * backend can't be reached): the body is savePatternLocallyEmitCoroutine (SavePatternLocallyEmitCoroutine.kt), which stores the pattern as not synced and then leaves the details.
 */
public final class SavePatternLocallyEmitCoroutine extends SuspendLambda implements BinaryFunction {
    public final PatternIntervalSharedViewModel viewModel;
    public final PatternData pattern;
    public int label;

    public SavePatternLocallyEmitCoroutine(Continuation<? super SavePatternLocallyEmitCoroutine> continuation, PatternIntervalSharedViewModel viewModel, PatternData pattern) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.pattern = pattern;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SavePatternLocallyEmitCoroutine((Continuation) continuation, this.viewModel, this.pattern);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePatternLocallyEmitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineUtils.throwOnFailure(obj);
            this.label = 1;
            if (SavePatternLocallyEmitCoroutineKt.savePatternLocallyEmitCoroutine(this.viewModel, this.pattern, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            CoroutineUtils.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
