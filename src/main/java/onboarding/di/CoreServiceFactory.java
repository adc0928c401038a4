package onboarding.di;

import app.functions.BinaryFunction;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import notifications.NotificationPermission;

import notificationusecases.WelcomeNotificationUseCase;

import parameter.DefinitionParams;

import scope.Scope;

public final
class CoreServiceFactory extends Lambda implements BinaryFunction {
    public static final
    CoreServiceFactory INSTANCE = new CoreServiceFactory(2);



    public CoreServiceFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke2(Object v, Object v1) {
        Scope factory = (Scope) v;
        DefinitionParams it = (DefinitionParams) v1;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        Object obj = factory.a(null, Reflection.a.b(NotificationPermission.class), null);
        NotificationPermission canNotifyUseCase = (NotificationPermission) obj;
        return new WelcomeNotificationUseCase(canNotifyUseCase);
    }
}
