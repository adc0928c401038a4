/*
 * Coroutine body launched from DashboardViewModel when a pattern reminder notification is clicked.
 * It posts a PatternReminderNotificationClicked event, wrapped in an EventWrapper, to the view
 * model's events holder and completes with Unit. create stores the launching scope in L$0 on a
 * fresh instance, and invoke creates and runs that instance in one step.
 */
package app.dashboard;

import app.coroutine.CoroutineUtils;
import app.navigation.EventWrapper;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$handleOnPatternReminderNotificationClicked$$inlined$launch$default$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class PatternReminderNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope given to create; invokeSuspend reads it back.
    public Object L$0;
    public final DashboardViewModel this$0;

    public PatternReminderNotificationCoroutine(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PatternReminderNotificationCoroutine coroutine = new PatternReminderNotificationCoroutine(this.this$0, continuation);
        coroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PatternReminderNotificationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The event is a singleton with no data, but each click wraps it in a new EventWrapper, so
        // repeated clicks set distinct objects on the events holder.
        this.this$0.events.setValue(new EventWrapper<>(DashboardViewModel.DashboardEvent.PatternReminderNotificationClicked.INSTANCE));
        return Unit.INSTANCE;
    }
}
