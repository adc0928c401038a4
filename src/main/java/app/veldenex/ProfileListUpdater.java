/*
 * Bound function reference whose receiver is an EditVeldeNexViewModel: each call wraps the given
 * list and DiabetesData in an Event.ProfileListUpdated and stores it as the current value of the
 * view model's events, replacing the previous one.
 */
package app.veldenex;

import java.util.List;

import app.adapter.DiabetesData;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import rl.FunctionReferenceImpl;
import rl.Intrinsics;

/**
 * Function reference that publishes an updated profile list on the bound EditVeldeNexViewModel.
 */
public final class ProfileListUpdater extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        List p0 = (List) o;
        DiabetesData p1 = (DiabetesData) o1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // The receiver passed to the constructor must be an EditVeldeNexViewModel, or this cast
        // throws ClassCastException.
        EditVeldeNexViewModel editVeldeNexViewModel = (EditVeldeNexViewModel) this.receiver;
        editVeldeNexViewModel.events.setValue(new EditVeldeNexViewModel.Event.ProfileListUpdated(p0, p1));
        return Unit.INSTANCE;
    }

    public ProfileListUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
