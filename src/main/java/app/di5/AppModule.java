package app.di5;

public final class AppModule {
    public static final fq.a_2 module = n6.b_2.e(AppModuleDefinitions.INSTANCE);
}
