/*
 * Exposes one static Koin Module, obtained by passing AppModule's INSTANCE to a helper when the
 * class loads.
 */
package app.di6;

public final class SharedDefinitions {
    public static final org.koin.core.module.Module sharedDefinitions = n6.b_2.e(AppModule.INSTANCE);
}
