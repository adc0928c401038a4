/*
 * Positive-button action of the disconnect dialog. Each call fetches the fragment's
 * DisconnectViewModel and passes executeUseCase a new ExecuteDisconnectLambda built with that view
 * model and a null continuation, then returns Unit.
 */
package disconnect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DisconnectLambda extends Lambda implements ql.a_2 {
    /**
     * The fragment is kept rather than its view model, so the view model is looked up when the
     * button is pressed, not when the dialog is built.
     */
    public final DisconnectFragment fragment;

    public DisconnectLambda(DisconnectFragment disconnectFragment) {
        super(0);
        this.fragment = disconnectFragment;
    }

    @Override
    public final Object invoke() {
        DisconnectViewModel disconnectViewModel;
        DisconnectFragment disconnectFragment = this.fragment;
        disconnectViewModel = disconnectFragment.getViewModel();
        disconnectViewModel.getClass();
        disconnectViewModel.executeUseCase(new ExecuteDisconnectLambda(disconnectViewModel, (Continuation) null));
        return Unit.INSTANCE;
    }
}
