/*
 * Coroutine body that starts watching the session's refresh-token state for an introduction
 * activity. It ties the session store's state flow to the activity lifecycle with
 * flowWithLifecycle at CREATED, attaches a TokenStateCollector to each emitted state with onEach,
 * and launches the collection in a new scope. The body itself returns at once, while collection
 * keeps running in that scope.
 */
package app.session;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import app.auth.AuthState;

import com.lanvotor.glucolytics.feature.introduction.IntroductionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.introduction.IntroductionActivity$listenForRefreshTokenState$1", f = "IntroductionActivity.kt", l = {}, m = "invokeSuspend")
public final class RefreshTokenStateListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroductionActivity activity;

    public RefreshTokenStateListener(IntroductionActivity activity, Continuation<? super RefreshTokenStateListener> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshTokenStateListener(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((RefreshTokenStateListener) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        IntroductionActivity activity = this.activity;
        Flow<AuthState> refreshTokenState = activity.sessionStore.refreshTokenState;
        Lifecycle lifecycle = activity.getLifecycle();
        // The lifecycle comes from a platform getter, so it is checked here. A null value fails at
        // once with an exception that names the getter.
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // With CREATED as the minimum state, collection runs while the activity is at least
        // created and stops once it is destroyed, so states emitted after that are not handled.
        Flow<AuthState> lifecycleStates = FlowExtKt.flowWithLifecycle(refreshTokenState, lifecycle, Lifecycle.State.CREATED);
        // The collector is created with a null completion. onEach invokes it once per state, and
        // each invocation goes through create, which makes a fresh instance holding that state.
        TokenStateCollector collector = new TokenStateCollector(activity, null);
        Flow<AuthState> collectedStates = FlowKt.onEach(lifecycleStates, collector);
        // Collects the token states in a scope built from the activity's lifecycle scope context
        FlowKt.launchIn(collectedStates,
                CoroutineScopeKt.CoroutineScope(LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext()));
        return Unit.INSTANCE;
    }
}
