/*
 * Koin single definition: it looks up the Retrofit registered under the smartlife_retrofit
 * qualifier and returns a MandatoryUpdateApi implementation created from it.
 */
package app.di5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.update.MandatoryUpdateApi;
import retrofit2.Retrofit;

public final class SmartlifeApiProvider extends Lambda implements Function2 {

    public static final SmartlifeApiProvider INSTANCE = new SmartlifeApiProvider(2);

    public SmartlifeApiProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The string given to n6.b_2.f must match the Retrofit registration's qualifier, or Koin
        // finds no definition and get throws. Because this is registered as a singleton, create
        // runs only once.
        return (MandatoryUpdateApi) ((Retrofit) single.get(rl.a0_2.a.b(Retrofit.class), n6.b_2.f("smartlife_retrofit"), null)).create(MandatoryUpdateApi.class);
    }
}
