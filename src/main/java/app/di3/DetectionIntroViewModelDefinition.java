/*
 * Koin viewModel definition that builds a PatternDetectionIntroductionViewModel around one
 * PdFirstSeenStore, resolved from the calling scope by class with no qualifier or parameters.
 */
package app.di3;

import app.storage4.PdFirstSeenStore;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction.PatternDetectionIntroductionViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class DetectionIntroViewModelDefinition extends Lambda implements Function2 {
    public DetectionIntroViewModelDefinition(int i) {
        super(i);
    }


    public static final DetectionIntroViewModelDefinition INSTANCE = new DetectionIntroViewModelDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The store is fetched from the scope on every call. Whether view models share one store
        // is decided by the lifetime its own definition declares.
        return new PatternDetectionIntroductionViewModel((PdFirstSeenStore) $this$viewModel.get(Reflection.factory.getOrCreateKotlinClass(PdFirstSeenStore.class), null, null));
    }
}
