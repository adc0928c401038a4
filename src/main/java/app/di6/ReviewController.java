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
import usecases.GetBgUnitUseCase;

public final class ReviewController extends rl.n_2 implements ql.p_2 {
    public static final ReviewController INSTANCE = new ReviewController(2);

    public ReviewController(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        return new GraphValuesUseCaseHolderData((PatientRepositoryHolder) scope.a(null, reflection.b(PatientRepositoryHolder.class), null), (LatestGlucoseValueFetcher) scope.a(null, reflection.b(LatestGlucoseValueFetcher.class), null), (ObservationRepositoryHolder2) scope.a(null, reflection.b(ObservationRepositoryHolder2.class), null), (AuthClientHolder) scope.a(null, reflection.b(AuthClientHolder.class), null), (PredictionSourceHolder) scope.a(null, reflection.b(PredictionSourceHolder.class), null), (PredictionStatusDeleter) scope.a(null, reflection.b(PredictionStatusDeleter.class), null), (GlucoseStatusProvider) scope.a(null, reflection.b(GlucoseStatusProvider.class), null), (GetBgUnitUseCase) scope.a(null, reflection.b(GetBgUnitUseCase.class), null), (RecordDao) scope.a(null, reflection.b(RecordDao.class), null), (RecentGlucoseReader) scope.a(null, reflection.b(RecentGlucoseReader.class), null));
    }
}
