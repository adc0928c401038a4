/*
 * Suspend body that computes the hypo limit in effect now for the current user. It takes the time
 * of day from the view model's clock and loads the local user profile for the view model's current
 * fhirId. It then passes the time and the profile's timeBlockRanges to CoroutineUtils.hypoLimitAt,
 * with true as the third argument, and returns the int result boxed as an Integer. It has no
 * suspension point, so it completes on its first run.
 */
package app.dashboard;

import app.coroutine.CoroutineUtils;
import app.settings3.UserProfileEntity;
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;
import java.time.LocalTime;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel$emitGeneralPredictionDescription$1$hypoLimit$1", f = "GraphViewModel.kt", l = {}, m = "invokeSuspend")
public final class HypoLimitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GraphViewModel this$0;

    public HypoLimitCoroutine(GraphViewModel graphViewModel, Continuation<? super HypoLimitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = graphViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not kept, since the body never reads it.
        return (Continuation<Unit>) (Continuation) new HypoLimitCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HypoLimitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        GraphViewModel graphViewModel = this.this$0;
        // Only the time of day goes to the lookup; the date part is dropped.
        LocalTime localTime = graphViewModel.clock.now().toLocalTime();
        Intrinsics.checkNotNullExpressionValue(localTime, "toLocalTime(...)");
        // The fhirId value is cast to String. A missing profile yields null, and the next line
        // then passes null ranges to hypoLimitAt instead of throwing.
        UserProfileEntity userProfileEntity = graphViewModel.repository.getLocalUserProfileUseCase.invoke((String) graphViewModel.fhirId.getValue());
        int hypoLimit = CoroutineUtils.hypoLimitAt(localTime, userProfileEntity != null ? userProfileEntity.timeBlockRanges : null, true);
        return new Integer(hypoLimit);
    }
}
