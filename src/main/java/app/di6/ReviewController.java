/*
 * Assembles a GraphValuesUseCaseHolderData from ten scope dependencies. These cover the patient
 * and observation repositories, the latest and recent glucose readers, auth, the prediction source
 * and status deletion, the glucose status, GetBgUnitUseCase and the record DAO. Two of them are
 * types that other definitions here construct: PatientRepositoryHolder in BookmarkStore and
 * PredictionStatusDeleter in ShelfRepository.
 */
package app.di6;

import app.data.holders.GraphValuesUseCaseHolderData;
import app.glucose.AuthClientHolder;
import app.glucose.GlucoseStatusProvider;
import app.glucose.LatestGlucoseValueFetcher;
import app.glucose.ObservationRepositoryHolder2;
import app.glucose.PatientRepositoryHolder;
import app.glucose.RecentGlucoseReader;
import app.storage3.RecordDao;
import feature.prediction.request.PredictionSourceHolder;
import feature.prediction.request.PredictionStatusDeleter;
import gd.GetBgUnitUseCase;

public final class ReviewController extends rl.n_2 implements ql.p_2 {
    public static final ReviewController INSTANCE = new ReviewController(2);

    public ReviewController(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        // Arguments resolve left to right, so PatientRepositoryHolder is requested first and
        // RecentGlucoseReader last. A missing binding part way through stops the build, and no
        // object is returned.
        return new GraphValuesUseCaseHolderData((PatientRepositoryHolder) scope.get(reflection.b(PatientRepositoryHolder.class), null, null), (LatestGlucoseValueFetcher) scope.get(reflection.b(LatestGlucoseValueFetcher.class), null, null), (ObservationRepositoryHolder2) scope.get(reflection.b(ObservationRepositoryHolder2.class), null, null), (AuthClientHolder) scope.get(reflection.b(AuthClientHolder.class), null, null), (PredictionSourceHolder) scope.get(reflection.b(PredictionSourceHolder.class), null, null), (PredictionStatusDeleter) scope.get(reflection.b(PredictionStatusDeleter.class), null, null), (GlucoseStatusProvider) scope.get(reflection.b(GlucoseStatusProvider.class), null, null), (GetBgUnitUseCase) scope.get(reflection.b(GetBgUnitUseCase.class), null, null), (RecordDao) scope.get(reflection.b(RecordDao.class), null, null), (RecentGlucoseReader) scope.get(reflection.b(RecentGlucoseReader.class), null, null));
    }
}
