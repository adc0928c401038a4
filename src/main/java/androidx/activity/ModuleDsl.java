/*
 * Wraps r_2's registration helpers. single builds a SingleInstanceFactory through c, and factory
 * builds a FactoryInstanceFactory through d. Each factory is indexed in the module before it is
 * returned.
 */
package androidx.activity;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** Koin registration helpers under an R8 name: see r_2. */
public class ModuleDsl extends r_2 {

    public static SingleInstanceFactory single(BeanDefinition definition, Module module) {
        return c(definition, module);
    }

    public static FactoryInstanceFactory factory(BeanDefinition definition, Module module) {
        return d(definition, module);
    }
}
