package app.modules;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

/** Koin's ModuleDSLKt under an R8 name: createModule = module. */
public class ModuleBuilder extends dsl.ModuleDsl {

    public static Module createModule(Function1 declaration) {
        // The declaration is passed straight to module; nothing is added here.
        return module(declaration);
    }
}
