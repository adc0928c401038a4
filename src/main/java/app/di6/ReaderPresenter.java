/*
 * Assembles a UserProfileRepositoryImpl from the scope's UserProfileApi, RecordDao and
 * ThresholdStore, looked up one statement at a time. ImportTaskRunner looks up the same RecordDao
 * and ThresholdStore types, so the profile repository and the chart settings holder share those
 * bindings.
 */
package app.di6;

import app.onboarding.UserProfileApi;
import app.storage3.RecordDao;
import app.store.ThresholdStore;
import app.time.SystemClock;
import repository.UserProfileRepositoryImpl;

public final class ReaderPresenter extends rl.n_2 implements ql.p_2 {
    public static final ReaderPresenter INSTANCE = new ReaderPresenter(2);

    public ReaderPresenter(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        Object companion = UserProfileRepositoryImpl.Companion;
        rl.b0_2 reflection = rl.a0_2.a;
        UserProfileApi userProfileApi = (UserProfileApi) scope.get(reflection.b(UserProfileApi.class), null, null);
        RecordDao recordDao = (RecordDao) scope.get(reflection.b(RecordDao.class), null, null);
        ThresholdStore thresholdStore = (ThresholdStore) scope.get(reflection.b(ThresholdStore.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        // The argument order (API, DAO, thresholds) matches the lookup order above.
        return new UserProfileRepositoryImpl(userProfileApi, recordDao, thresholdStore);
    }
}
