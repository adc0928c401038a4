/*
 * Builds an SGTimeHelperUseCaseHolderData from four dependencies resolved through the Scope:
 * ProfileHolder, ConfigReader, GlucoseStatusProvider and ResponseHolder, in constructor order.
 */
package app.di4;

import config.ConfigReader;
import org.koin.core.parameter.ParametersHolder;
import app.holder.ResponseHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.glucose.GlucoseStatusProvider;
import app.dashboard.sleep.SGTimeHelperUseCaseHolderData;
import app.presentation2.ProfileHolder;

public final class ReadingRepositoryFactory extends Lambda implements BinaryFunction {
    public static final ReadingRepositoryFactory INSTANCE = new ReadingRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // All four lookups share one ReflectionFactory reference and pass no qualifier or
        // parameters.
        ReflectionFactory factory = Reflection.factory;

        // GlucoseStatusProvider is a type that SyncRepositoryFactory constructs, and
        // ReportRepositoryFactory resolves this holder's type to build a VelviVoTimeHelper. This
        // holder therefore sits in the middle of that chain of lookups.
        return new SGTimeHelperUseCaseHolderData(
                $this$factory.get(factory.getOrCreateKotlinClass(ProfileHolder.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(ConfigReader.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(GlucoseStatusProvider.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(ResponseHolder.class), null, null)
        );
    }

    public ReadingRepositoryFactory(int arity) {
        super(arity);
    }
}
