package app.di6;

import app.network.auth.UserInfoApi;
import app.store.PreferenceStore;
import app.store.UserPrefs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.UserInfoRepositoryImpl;

public final class ThreeDependencyFactoryC extends Lambda implements Function2 {
    public static final ThreeDependencyFactoryC instance = new ThreeDependencyFactoryC(2);

    public ThreeDependencyFactoryC(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 factory = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserInfoRepositoryImpl((UserInfoApi) factory.a(null, Reflection.getOrCreateKotlinClass(UserInfoApi.class), null), (UserPrefs) factory.a(null, Reflection.getOrCreateKotlinClass(UserPrefs.class), null), (PreferenceStore) factory.a(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null));
    }
}
