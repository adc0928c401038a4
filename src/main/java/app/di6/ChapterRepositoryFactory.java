/*
 * Assembles a PatternsSyncUseCaseHolder from seven scope dependencies: the item and profile
 * holders, the auth, fetch, client and token holders for pattern requests, and a
 * PatternSaveUseCase. Each is looked up unqualified, in argument order, and a new holder is
 * returned on every call. ChapterRepositoryProvider asks the scope for this holder type.
 */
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
    /** The name app.di6.AppModule uses. */
    public static final ChapterRepositoryFactory instance = INSTANCE;

    public ChapterRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        // Java evaluates arguments left to right, so ItemHolder is looked up first and
        // PatternSaveUseCase last. A missing binding stops the build at that point.
        return new PatternsSyncUseCaseHolder((ItemHolder) scope.get(reflection.b(ItemHolder.class), null, null), (ProfileHolder) scope.get(reflection.b(ProfileHolder.class), null, null), (PatternsAuthHolder) scope.get(reflection.b(PatternsAuthHolder.class), null, null), (PatternsFetchHolder) scope.get(reflection.b(PatternsFetchHolder.class), null, null), (PatternsClientHolder) scope.get(reflection.b(PatternsClientHolder.class), null, null), (PatternsTokenHolder) scope.get(reflection.b(PatternsTokenHolder.class), null, null), (PatternSaveUseCase) scope.get(reflection.b(PatternSaveUseCase.class), null, null));
    }
}
