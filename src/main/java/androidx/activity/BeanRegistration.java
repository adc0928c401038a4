package androidx.activity;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

/** Koin registration under an R8 name: see r_2. */
public class BeanRegistration extends r_2 {

    /**
     * Chooses by the definition's kind: Singleton gets one shared instance, every other kind gets
     * a factory.
     */
    public static InstanceFactory declare(BeanDefinition definition, Module module) {
        return register(definition, module);
    }
}
