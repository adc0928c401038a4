package dsl;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

/** Koin's ModuleDSLKt under an R8 name: e = module. */
public class ModuleDefinitions extends ModuleDsl {

    /**
     * This is the same as module, so the definitions are not created at start.
     */
    public static Module e(Function1 declaration) {
        return module(declaration);
    }
}
