/*
 * Koin definition that wraps the scope's PatternApi in a new
 * PutPatternOccurrenceNoteRepositoryImpl. It requests no other dependency.
 */
package app.di6;

import app.network.patterns.PatternApi;
import repository.PutPatternOccurrenceNoteRepositoryImpl;

public final class PatternNoteRepositoryFactory extends rl.n_2 implements ql.p_2 {
    public static final PatternNoteRepositoryFactory INSTANCE = new PatternNoteRepositoryFactory(2);

    public PatternNoteRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // Because of the cast, the unqualified binding found for PatternApi must be that type or a
        // subtype, or the call throws ClassCastException.
        return new PutPatternOccurrenceNoteRepositoryImpl((PatternApi) scope.get(rl.a0_2.a.b(PatternApi.class), null, null));
    }
}
