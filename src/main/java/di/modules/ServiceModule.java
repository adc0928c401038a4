package di.modules;

import androidx.activity.r_2;
import bq.BeanDefinition;
import bq.Kind;
import config.BuildConfigProvider;
import dq.SingleInstanceFactory;
import el.Unit;
import fq.Module;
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
            hq.b_2 scopeQualifier = iq.b_2.c;
            Kind kind = Kind.Singleton;
            SingleInstanceFactory instanceFactory = r_2.c(new BeanDefinition<>(scopeQualifier, Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, newInstanceFactory, kind), $this$module);
            if ($this$module.a) {
                $this$module.c.add(instanceFactory);
            }
            return Unit.INSTANCE;
        }
    }
}
