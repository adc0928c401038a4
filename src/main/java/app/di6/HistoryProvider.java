/*
 * Creates an EntryUseCaseHolderData from the scope's ItemHolder and ProfileHolder.
 * ChapterRepositoryFactory and ReadingStatsFactory hand the same two holder types to the objects
 * they build.
 */
package app.di6;

import app.data.holders.EntryUseCaseHolderData;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

public final class HistoryProvider extends rl.n_2 implements ql.p_2 {
    public static final HistoryProvider INSTANCE = new HistoryProvider(2);

    public HistoryProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        ItemHolder itemHolder = (ItemHolder) scope.get(reflection.b(ItemHolder.class), null, null);
        ProfileHolder profileHolder = (ProfileHolder) scope.get(reflection.b(ProfileHolder.class), null, null);
        // The constructor takes the profile holder first, the reverse of the lookup order above,
        // so arguments must follow the constructor's order, not the order of the statements.
        return new EntryUseCaseHolderData(profileHolder, itemHolder);
    }
}
