/*
 * Provides a ContentUriReader built from the Android Context held in the scope, creating a new
 * reader on each call of h.
 */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // The reader gets whatever Context the scope binds. The Context is looked up on every
        // call, not kept here.
        return new ContentUriReader((Context) scope.get(rl.a0_2.a.b(Context.class), null, null));
    }
}
