/*
 * A Koin definition lambda that builds the enrollment error view model; it receives the scope and
 * the parameter holder Koin passes, but builds the view model without them.
 */
package di2;

import com.lanvotor.glucolytics.feature.enrollment.presentation.error.EnrollmentErrorViewModel;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Builds the sign-in error screen's view model. */
public final class EnrollmentErrorViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance; 2 is the arity given to Lambda, matching invoke's two arguments.
     */
    public static final EnrollmentErrorViewModelFactory INSTANCE = new EnrollmentErrorViewModelFactory(2);

    public EnrollmentErrorViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        // A null scope or parameter holder throws here, before any view model is built.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // A new view model on each call, constructed with no dependencies.
        return new EnrollmentErrorViewModel();
    }
}
