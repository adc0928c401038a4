/*
 * Suspend body that loads recent CGM values for a given moment. It calls latestCgmValuesUseCase on
 * the graph view model's repository with the ZonedDateTime captured at construction and returns
 * that call's result unchanged. create copies both the view model and the time into a fresh
 * instance, so every run queries the same moment; the scope argument is not kept.
 */
package app.dashboard;

import app.coroutine.CoroutineUtils;
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;
import java.time.ZonedDateTime;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel$onViewReadyForGraph$1$pastCgmValues$1", f = "GraphViewModel.kt", l = {}, m = "invokeSuspend")
public final class PastCgmValuesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GraphViewModel this$0;
    // The time passed straight to the use case. It does not change for the life of this coroutine
    // or its copies.
    public final ZonedDateTime $time;

    public PastCgmValuesCoroutine(GraphViewModel graphViewModel, ZonedDateTime zonedDateTime, Continuation<? super PastCgmValuesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = graphViewModel;
        this.$time = zonedDateTime;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PastCgmValuesCoroutine(this.this$0, this.$time, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PastCgmValuesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The body has no suspension point, so the use case result is returned in a single step.
        return this.this$0.repository.latestCgmValuesUseCase.invoke(this.$time);
    }
}
