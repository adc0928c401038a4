package app.di6;

import android.content.Context;
import files.ContentUriReader;

public final class ContextServices extends rl.n_2 implements ql.p_2 {
    public static final ContextServices INSTANCE = new ContextServices(2);

    public ContextServices(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        return new ContentUriReader((Context) scope.a(null, rl.a0_2.a.b(Context.class), null));
    }
}
