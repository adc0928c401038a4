/*
 * Factory lambda that wraps the ConsentStore resolved from the calling scope in a new
 * ProviderHolder on each call; the definition parameters are checked but never read.
 */
package app.di4;

import app.consent.prefs.ConsentStore;
import app.holder3.ProviderHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class FeedbackFactory extends Lambda implements Function2 {
    public static final FeedbackFactory INSTANCE = new FeedbackFactory(2);

    public FeedbackFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        // Both arguments arrive untyped through the two-argument interface; these checks throw on
        // null before either one is used.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The unqualified lookup fails if no ConsentStore definition is visible to this scope.
        return new ProviderHolder((ConsentStore) scope.get(Reflection.factory.getOrCreateKotlinClass(ConsentStore.class), null, null));
    }
}
