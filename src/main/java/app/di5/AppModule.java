/*
 * Holds the app's Koin module, produced from the AppModuleDefinitions registration lambda.
 */
package app.di5;

public final class AppModule {
    public static final org.koin.core.module.Module module = n6.b_2.e(AppModuleDefinitions.INSTANCE);
}
