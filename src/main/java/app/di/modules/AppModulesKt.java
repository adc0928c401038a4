package app.di.modules;

import dsl.ModuleDsl;
import fq.Module;

public final class AppModulesKt {

    public static final Module appModule = ModuleDsl.module(AppModuleDefinition.INSTANCE);
}
