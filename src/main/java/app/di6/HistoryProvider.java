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
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        ItemHolder itemHolder = (ItemHolder) scope.a(null, reflection.b(ItemHolder.class), null);
        ProfileHolder profileHolder = (ProfileHolder) scope.a(null, reflection.b(ProfileHolder.class), null);
        return new EntryUseCaseHolderData(profileHolder, itemHolder);
    }
}
