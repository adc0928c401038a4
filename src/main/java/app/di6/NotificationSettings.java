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
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$single");
        rl.l_2.f(definitionParams, "it");
        return new ShareHandler((NavigationHelper) scope.a(null, rl.a0_2.a.b(NavigationHelper.class), null));
    }
}
