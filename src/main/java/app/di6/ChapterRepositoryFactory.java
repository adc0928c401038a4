package app.di6;

import app.patterns.request.PatternsAuthHolder;
import app.patterns.request.PatternsClientHolder;
import app.patterns.request.PatternsFetchHolder;
import app.patterns.request.PatternsTokenHolder;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import sync.PatternSaveUseCase;
import sync.PatternsSyncUseCaseHolder;

public final class ChapterRepositoryFactory extends rl.n_2 implements ql.p_2 {
    public static final ChapterRepositoryFactory INSTANCE = new ChapterRepositoryFactory(2);

    public ChapterRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        return new PatternsSyncUseCaseHolder((ItemHolder) scope.a(null, reflection.b(ItemHolder.class), null), (ProfileHolder) scope.a(null, reflection.b(ProfileHolder.class), null), (PatternsAuthHolder) scope.a(null, reflection.b(PatternsAuthHolder.class), null), (PatternsFetchHolder) scope.a(null, reflection.b(PatternsFetchHolder.class), null), (PatternsClientHolder) scope.a(null, reflection.b(PatternsClientHolder.class), null), (PatternsTokenHolder) scope.a(null, reflection.b(PatternsTokenHolder.class), null), (PatternSaveUseCase) scope.a(null, reflection.b(PatternSaveUseCase.class), null));
    }
}
