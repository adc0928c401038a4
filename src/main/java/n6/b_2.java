package n6;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;

/** Koin's module DSL under its obfuscated name: e = module, f = named. */
public class b_2 extends dsl.ModuleDsl {

    /**
     * Forwards to the inherited module().
     */
    public static Module e(Function1 declaration) {
        return module(declaration);
    }

    /**
     * Forwards to named(): a string qualifier.
     */
    public static StringQualifier f(String name) {
        return named(name);
    }
}
