/*
 * Forwards to Koin's module DSL; named and qualifier are two names for the same string qualifier.
 */
package dsl;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.ModuleDSLKt;

/** Koin's module DSL (org.koin.dsl.ModuleDSLKt, org.koin.core.qualifier.QualifierKt) under its R8 name. */
public class ModuleDsl {

    public static Module module(Function1 declaration) {
        // The false is Koin's createdAtStart flag, so this module's definitions are not created
        // eagerly at startup.
        return ModuleDSLKt.module(false, declaration);
    }

    public static StringQualifier named(String name) {
        return QualifierKt.named(name);
    }

    public static StringQualifier qualifier(String name) {
        return QualifierKt.named(name);
    }
}
