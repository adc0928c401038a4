package app.di6;

public final class SharedDefinitions {
    public static final fq.a_2 sharedDefinitions = n6.b_2.e(AppModule.INSTANCE);
}
