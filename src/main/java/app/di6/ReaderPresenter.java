package app.di6;

import app.onboarding.UserProfileApi;
import app.storage3.RecordDao;
import app.store.ThresholdStore;
import clock.SystemClock;
import repository.UserProfileRepositoryImpl;

public final class ReaderPresenter extends rl.n_2 implements ql.p_2 {
    public static final ReaderPresenter INSTANCE = new ReaderPresenter(2);

    public ReaderPresenter(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        Object companion = UserProfileRepositoryImpl.Companion;
        rl.b0_2 reflection = rl.a0_2.a;
        UserProfileApi userProfileApi = (UserProfileApi) scope.a(null, reflection.b(UserProfileApi.class), null);
        RecordDao recordDao = (RecordDao) scope.a(null, reflection.b(RecordDao.class), null);
        ThresholdStore thresholdStore = (ThresholdStore) scope.a(null, reflection.b(ThresholdStore.class), null);
        SystemClock clock = SystemClock.INSTANCE;
        return new UserProfileRepositoryImpl(userProfileApi, recordDao, thresholdStore);
    }
}
