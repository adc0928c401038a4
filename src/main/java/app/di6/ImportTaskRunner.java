package app.di6;

import app.storage3.RecordDao;
import app.store.ThresholdStore;
import chart.settings.ChartSettingsHolder;
import clock.SystemClock;

public final class ImportTaskRunner extends rl.n_2 implements ql.p_2 {
    public static final ImportTaskRunner INSTANCE = new ImportTaskRunner(2);

    public ImportTaskRunner(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        ThresholdStore thresholdStore = (ThresholdStore) scope.a(null, reflection.b(ThresholdStore.class), null);
        RecordDao recordDao = (RecordDao) scope.a(null, reflection.b(RecordDao.class), null);
        SystemClock clock = SystemClock.INSTANCE;
        return new ChartSettingsHolder(thresholdStore, recordDao);
    }
}
