/*
 * Suspend lambda bound to a WelcomeViewModel that looks up the saved user's first name. invoke
 * takes a coroutine scope and a continuation, makes a fresh instance for that continuation through
 * create, and runs invokeSuspend at once. That step reads the user info from the view model's
 * repository store without suspending and returns its first name, or null when no user info is
 * stored.
 */
package app.onboarding.welcome;

import util.CoroutineUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functions.BinaryFunction;
import app.store.PreferenceStore;
import app.user.UserInfoEntity;

import com.lanvotor.glucolytics.feature.onboarding.presentation.welcome.WelcomeViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.onboarding.presentation.welcome.WelcomeViewModel$onCreated$1$firstName$1", f = "WelcomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class WelcomeFirstNameCoroutine extends SuspendLambda implements BinaryFunction {
    // Only the view model is carried over by create, so each run reads the store afresh.
    public final WelcomeViewModel viewModel;

    public WelcomeFirstNameCoroutine(WelcomeViewModel viewModel, Continuation<? super WelcomeFirstNameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WelcomeFirstNameCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WelcomeFirstNameCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // A missing user info record yields a null name rather than an exception.
        UserInfoEntity userInfo = ((PreferenceStore) this.viewModel.userRepository.store).getUserInfo();
        return userInfo != null ? userInfo.firstName : null;
    }
}
