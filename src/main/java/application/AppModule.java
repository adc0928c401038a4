package application;

import dsl.ModuleDsl;
import org.koin.core.module.Module;

/** The app's main module: the definitions of app.di6.AppModule, which no module held. */
public final class AppModule {
    public static final Module module = ModuleDsl.module(app.di6.AppModule.INSTANCE);
}
