/*
 * Builds a ChartSettingsHolder from the ThresholdStore and RecordDao looked up in the scope.
 * ReaderPresenter looks up the same two types for UserProfileRepositoryImpl, so both objects work
 * over one threshold store binding and one record DAO binding.
 */
package app.di6;

import app.storage3.RecordDao;
import app.store.ThresholdStore;
import chart.settings.ChartSettingsHolder;
import app.time.SystemClock;

public final class ImportTaskRunner extends rl.n_2 implements ql.p_2 {
    public static final ImportTaskRunner INSTANCE = new ImportTaskRunner(2);

    public ImportTaskRunner(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        ThresholdStore thresholdStore = (ThresholdStore) scope.get(reflection.b(ThresholdStore.class), null, null);
        RecordDao recordDao = (RecordDao) scope.get(reflection.b(RecordDao.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        // The threshold store goes first and the DAO second, matching the order in which they were
        // looked up.
        return new ChartSettingsHolder(thresholdStore, recordDao);
    }
}
