/*
 * Builds a ShareHandler over the scope's NavigationHelper. The receiver label checked here is
 * "$this$single", unlike the factory definitions beside it.
 */
package app.di6;

import app.navigation.NavigationHelper;
import app.share.ShareHandler;

public final class NotificationSettings extends rl.n_2 implements ql.p_2 {
    public static final NotificationSettings INSTANCE = new NotificationSettings(2);

    public NotificationSettings(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$single");
        rl.l_2.f(definitionParams, "it");
        // The NavigationHelper is looked up at the moment h runs, so by then it must be registered
        // in a scope reachable from this one.
        return new ShareHandler((NavigationHelper) scope.get(rl.a0_2.a.b(NavigationHelper.class), null, null));
    }
}
