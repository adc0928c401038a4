/*
 * Builds an EntryRepositoryImpl from two scope dependencies, a CombinedDataApi and an
 * EntryValueTransactionSource, each looked up unqualified.
 */
package app.di6;

import app.sync5.CombinedDataApi;
import repository.EntryRepositoryImpl;
import transactions.EntryValueTransactionSource;

public final class ProgressPresenter extends rl.n_2 implements ql.p_2 {
    public static final ProgressPresenter INSTANCE = new ProgressPresenter(2);

    public ProgressPresenter(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        // CombinedDataApi is looked up before the transaction source because Java evaluates
        // constructor arguments left to right. If the first lookup throws, the second is never
        // attempted.
        return new EntryRepositoryImpl((CombinedDataApi) scope.get(reflection.b(CombinedDataApi.class), null, null), (EntryValueTransactionSource) scope.get(reflection.b(EntryValueTransactionSource.class), null, null));
    }
}
