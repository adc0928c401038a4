/*
 * Koin module body that declares two factory definitions: OnboardingStateStore built by
 * OnboardingStateStoreFactory, and NotificationPermission built by NotificationPermissionFactory.
 * Both are registered in the root scope, carry no qualifier and bind no secondary types.
 */
package app.di.prediction;

import androidx.activity.BeanRegistration;
import app.onboarding2.OnboardingStateStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import notifications.NotificationPermission;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import registry.Qualifiers;

public final class PredictionModuleDefinition extends Lambda implements Function1 {
    public static final PredictionModuleDefinition instance = new PredictionModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        OnboardingStateStoreFactory onboardingStateStoreFactory = OnboardingStateStoreFactory.INSTANCE;
        Qualifier qualifier = Qualifiers.ROOT;
        // The Factory kind makes Koin call the factory function on every request instead of
        // caching one instance.
        Kind kind = Kind.Factory;
        // The arguments are the scope qualifier, the primary type, the definition qualifier (null,
        // so lookup is by type alone), the factory function, the kind and the secondary types
        // (none).
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OnboardingStateStore.class), null, onboardingStateStoreFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        // The definition takes effect only once it is declared into the module being built.
        BeanRegistration.declare(beanDefinition, module);
        NotificationPermissionFactory notificationPermissionFactory = NotificationPermissionFactory.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NotificationPermission.class), null, notificationPermissionFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        BeanRegistration.declare(beanDefinition2, module);
        return Unit.INSTANCE;
    }

    public PredictionModuleDefinition(int arity) {
        super(arity);
    }
}
