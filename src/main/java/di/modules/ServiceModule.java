/*
 * Declares a Koin module whose body, ModuleDefinition.invoke, registers one Singleton
 * BeanDefinition for BuildConfigProvider, backed by NewInstanceFactory. The module is built once,
 * in the static field, by passing ModuleDefinition.instance to n6.b_2.e.
 */
package di.modules;

import androidx.activity.r_2;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import config.BuildConfigProvider;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.Unit;
import org.koin.core.module.Module;
import app.functions.Function1;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ServiceModule {

    public static final Module definition = n6.b_2.e(ModuleDefinition.instance);
    public static final class ModuleDefinition extends Lambda implements Function1 {

        public static final ModuleDefinition instance = new ModuleDefinition(1);
        public ModuleDefinition(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object o) {
            Module $this$module = (Module) o;
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            NewInstanceFactory newInstanceFactory = NewInstanceFactory.instance;
            org.koin.core.qualifier.StringQualifier scopeQualifier = iq.b_2.c;
            Kind kind = Kind.Singleton;
            // The BeanDefinition combines the scope qualifier from iq.b_2.c, the
            // BuildConfigProvider class, no extra qualifier, the factory lambda, Singleton kind
            // and an empty list of secondary types. r_2.c then produces the SingleInstanceFactory
            // for it against this module.
            SingleInstanceFactory instanceFactory = r_2.c(new BeanDefinition<>(scopeQualifier, Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, newInstanceFactory, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            // When the module is flagged created-at-start, the factory is also added to the eager
            // instances, so the provider is built at startup rather than on first lookup.
            if ($this$module.get_createdAtStart()) {
                $this$module.getEagerInstances().add(instanceFactory);
            }
            return Unit.INSTANCE;
        }
    }
}
