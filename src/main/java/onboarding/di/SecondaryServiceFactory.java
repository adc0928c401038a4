/*
 * Koin factory lambda that builds a PushNotificationUseCase around a NotificationPermission
 * resolved from the calling Scope by class only. It does the same lookup as CoreServiceFactory but
 * produces the push use case instead of the welcome one.
 */
package onboarding.di;

import app.functions.BinaryFunction;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import notifications.NotificationPermission;

import notificationusecases.PushNotificationUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final
class SecondaryServiceFactory extends Lambda implements BinaryFunction {
    public static final
    SecondaryServiceFactory INSTANCE = new SecondaryServiceFactory(2);



    public SecondaryServiceFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke(Object v, Object v1) {
        Scope factory = (Scope) v;
        ParametersHolder it = (ParametersHolder) v1;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        Object obj = factory.get(Reflection.a.b(NotificationPermission.class), null, null);
        NotificationPermission canNotifyUseCase = (NotificationPermission) obj;
        // A new use case is created on each call. The NotificationPermission it wraps is whatever
        // the scope returns for that class.
        return new PushNotificationUseCase(canNotifyUseCase);
    }
}
