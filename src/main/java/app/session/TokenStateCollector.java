/*
 * Per-state action for the refresh-token flow. For each AuthState it receives, create stores the
 * state in a fresh instance, and invokeSuspend decides whether to leave the introduction screen.
 * Only a Loading state triggers any action; every other state returns Unit with no effect.
 */
package app.session;

import app.auth.AuthState;
import app.navigation.NavigationHelper;

import com.lanvotor.glucolytics.feature.introduction.IntroductionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.introduction.IntroductionActivity$listenForRefreshTokenState$1$1", f = "IntroductionActivity.kt", l = {}, m = "invokeSuspend")
public final class TokenStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final IntroductionActivity activity;

    public TokenStateCollector(IntroductionActivity activity, Continuation<? super TokenStateCollector> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> completion) {
        TokenStateCollector collector = new TokenStateCollector(activity, (Continuation) completion);
        // The state is kept per instance, so each emission is handled with its own value even if
        // several are in flight.
        collector.state = state;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((TokenStateCollector) (Object) create((AuthState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Restart to the host screen unless this is the first ever session
        if ((AuthState) state instanceof AuthState.Loading) {
            IntroductionActivity activity = this.activity;
            // The first-session flag is read each time a Loading state arrives, not once when
            // collection starts.
            if (activity.sessionStore.isFirstEverSession) {
                return Unit.INSTANCE;
            }
            activity.navigator.getClass();
            NavigationHelper.restartToHost(activity);
        }
        return Unit.INSTANCE;
    }
}
