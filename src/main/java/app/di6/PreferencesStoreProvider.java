package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import preferences.SharedPrefsWriter;
import app.storage.SharedPrefsLastRequestTimestamp;

public final class PreferencesStoreProvider extends Lambda implements Function2 {

    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider(2);

    public PreferencesStoreProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        jq.b_2 factory = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SharedPrefsLastRequestTimestamp(
                (SharedPrefsWriter) factory.a(null, rl.a0_2.a.b(SharedPrefsWriter.class), n6.b_2.f("gluco_prefs")));
    }
}
