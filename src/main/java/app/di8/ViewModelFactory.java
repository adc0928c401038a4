/*
 * Koin definition lambda for PagerViewModel: it takes the first resolve-time parameter as an
 * integer and passes it to the PagerViewModel constructor, using nothing from the scope.
 */
package app.di8;

import com.lanvotor.glucolytics.core.shared.presentation.pager.PagerViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

/**
 * View model definition that creates an ArgumentViewModel from the first (integer) parameter.
 */
public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder params = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // The caller must supply an integer as the first parameter; for example, resolving with
        // the single value 3 yields PagerViewModel(3).
        int intParam = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new PagerViewModel(intParam);
    }

    public ViewModelFactory(int i) {
        super(i);
    }
}
