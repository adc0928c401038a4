/*
 * Coroutine body that passes a stored pattern to the view model's static applyPattern and
 * completes with Unit. The view model and pattern are fixed at construction. create copies both
 * into a fresh instance for each start. invoke builds that instance and runs invokeSuspend on it
 * directly. invokeSuspend makes a single non-suspending call, so the body finishes in one pass.
 */
package focus.async;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pattern.PatternData;

import results.CoroutineUtils;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel$onViewReady$1$1", f = "FocusOnPatternNotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplyPatternFocusJob extends SuspendLambda implements Function2 {
    public final FocusOnPatternNotificationViewModel viewModel;
    public final PatternData pattern;

    // Arity 2 given to the superclass matches invoke's two arguments, the coroutine scope and the
    // continuation.
    public ApplyPatternFocusJob(FocusOnPatternNotificationViewModel focusOnPatternNotificationViewModel, PatternData patternData, Continuation<? super ApplyPatternFocusJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = focusOnPatternNotificationViewModel;
        this.pattern = patternData;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyPatternFocusJob(this.viewModel, this.pattern, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyPatternFocusJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        PatternData patternData = this.pattern;
        Unit unit = Unit.INSTANCE;
        // The view model is passed as the first argument to a static method. Nothing here
        // suspends, so the returned value is always Unit.
        FocusOnPatternNotificationViewModel.applyPattern(this.viewModel, patternData);
        return unit;
    }
}
