package app.di5;

import org.koin.core.module.Module;

/** The name some network definitions read the network module under: it is {@link AppModule#module}. */
public final class NetworkModule {
    /**
     * Holds the same Module instance as AppModule.module. It adds no definitions of its own.
     */
    public static final Module module = AppModule.module;
}
