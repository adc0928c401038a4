/*
 * Holds the Koin module built once, at class initialization, from ModuleConfigurator's
 * definitions.
 */
package app.di7;

import dsl.ModuleDsl;

import org.koin.core.module.Module;

public final class ModuleDefinitions {
    public static final Module appModule = ModuleDsl.module(ModuleConfigurator.instance);
}
