/*
 * Holds appModule, the Koin module built once from AppModuleDefinition when this class is
 * initialised.
 */
package app.di.modules;

import dsl.ModuleDsl;
import org.koin.core.module.Module;

public final class AppModulesKt {

    public static final Module appModule = ModuleDsl.module(AppModuleDefinition.INSTANCE);
}
