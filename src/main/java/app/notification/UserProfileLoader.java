/*
 * Coroutine body that reads the local user profile for the view model's current device id and
 * returns it as the coroutine's result. create builds a fresh instance bound to the same view
 * model, and invoke runs create followed by invokeSuspend. The body finishes without suspending.
 */
package app.notification;

import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel$onBackPressedWithAllowedNotifications$1$userProfileEntity$1", f = "NotificationSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserProfileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettingsViewModel viewModel;

    public UserProfileLoader(NotificationSettingsViewModel viewModel, Continuation<? super UserProfileLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is not stored, because the body only needs the view model.
        return (Continuation<Unit>) (Continuation) new UserProfileLoader(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((UserProfileLoader) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    // Loads the local user profile for the current device id
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NotificationSettingsViewModel viewModel = this.viewModel;
        // The device id is read when the block runs and cast to String, so a null id is passed to
        // the use case as null. Whatever the use case returns becomes the block's result.
        return viewModel.useCases.getLocalUserProfileUseCase.invoke((String) viewModel.deviceId.getValue());
    }
}
