/*
 * Suspend body that reads the current time of day from the providerHolder's clock and loads the
 * local user profile for DashboardViewModel.getFhirId. It asks CoroutineUtils.hypoLimitAt, with
 * false as the third argument, for the profile's limit at that time. It returns
 * CoroutineBuildersKt.combine of that limit and the fallback low limit captured at construction.
 */
package app.dashboard;

import app.async.CoroutineBuildersKt;
import app.coroutine.CoroutineUtils;
import app.settings3.UserProfileEntity;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import java.time.LocalTime;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$getHypoTarget$2", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class HypoTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel this$0;
    // Fixed when the coroutine is built. create copies it into each new instance, so every run
    // receives the same fallback.
    public final int $fallbackLimitLow;

    public HypoTargetCoroutine(DashboardViewModel dashboardViewModel, int fallbackLimitLow, Continuation<? super HypoTargetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = dashboardViewModel;
        this.$fallbackLimitLow = fallbackLimitLow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HypoTargetCoroutine(this.this$0, this.$fallbackLimitLow, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HypoTargetCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        DashboardViewModel dashboardViewModel = this.this$0;
        // The clock is DashboardProviderHolder.currentTimeProvider, which that holder always sets
        // to SystemClock.INSTANCE. Only the time of day is kept.
        LocalTime localTime = dashboardViewModel.providerHolder.currentTimeProvider.now().toLocalTime();
        Intrinsics.checkNotNullExpressionValue(localTime, "toLocalTime(...)");
        UserProfileEntity userProfileEntity = dashboardViewModel.useCaseHolder.getLocalUserProfileUseCase.invoke(DashboardViewModel.getFhirId(dashboardViewModel));
        // When no profile is stored, null ranges are passed to hypoLimitAt instead of the body
        // throwing.
        double hypoLimit = CoroutineUtils.hypoLimitAt(localTime, userProfileEntity != null ? userProfileEntity.timeBlockRanges : null, false);
        // Both values are boxed and handed to combine in this order: profile limit first, fallback
        // second.
        return CoroutineBuildersKt.combine(new Double(hypoLimit), new Integer(this.$fallbackLimitLow));
    }
}
