/*
 * Builds a ConfigReader on top of whichever RecordDao the Koin scope holds. UserInfoRepository in
 * this document is a class implementing RecordDao.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.storage3.RecordDao;
import config.ConfigReader;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ReminderFactory extends Lambda implements BinaryFunction {
    public static final ReminderFactory INSTANCE = new ReminderFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final ReminderFactory instance = INSTANCE;

    public ReminderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The DAO is the reader's only input, and a new reader is created on each call while the
        // definition parameters are ignored.
        return new ConfigReader((RecordDao) scope.get(Reflection.factory.b(RecordDao.class), null, null));
    }
}
