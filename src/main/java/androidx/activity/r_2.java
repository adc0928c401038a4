/*
 * Turns a Koin bean definition into an instance factory and indexes it in a module. register
 * chooses the singleton or the factory path from the definition's kind, and b supplies one step of
 * a hashCode chain.
 */
package androidx.activity;

import java.util.Objects;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * R8-merged helpers: Koin's single/factory registration (what Module.single/factory do with a
 * BeanDefinition) and a hashCode outline.
 */
public class r_2 {

    /**
     * Folds one value into a running hash: with hash 1, multiplier 31 and a null value,
     * Objects.hashCode gives 0, so the result is 31.
     */
    public static int b(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static SingleInstanceFactory c(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        // Indexing records the factory under the definition's primary type, so the module can
        // resolve it by that type.
        module.indexPrimaryType(factory);
        return factory;
    }

    public static FactoryInstanceFactory d(BeanDefinition definition, Module module) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** Registers the definition as its kind asks. */
    public static InstanceFactory register(BeanDefinition definition, Module module) {
        // Any kind other than Singleton, Factory or Scoped alike, takes the factory path.
        return definition.getKind() == Kind.Singleton ? c(definition, module) : d(definition, module);
    }
}
