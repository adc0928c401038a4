/*
 * Builds an EntryValueTransactionStore over the RealmRepository registered under the name
 * "entry_value_transactions", selected with a StringQualifier.
 */
package app.di6;

import app.storage2.RealmRepository;
import transactions.EntryValueTransactionStore;

public final class TransactionsHandler extends rl.n_2 implements ql.p_2 {
    public static final TransactionsHandler INSTANCE = new TransactionsHandler(2);

    public TransactionsHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // The lookup asks for the raw RealmRepository type, which EntryValueConverterSingle and
        // PatternConverterSingle also produce, so this name alone picks the intended repository.
        org.koin.core.qualifier.StringQualifier qualifier = n6.b_2.f("entry_value_transactions");
        return new EntryValueTransactionStore((RealmRepository) scope.get(rl.a0_2.a.b(RealmRepository.class), qualifier, null));
    }
}
