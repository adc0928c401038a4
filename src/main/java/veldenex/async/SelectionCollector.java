/*
 * Two-argument function reference bound to a view model receiver. It turns a list of entries and
 * the entry just selected into a NewSelection UI state. It posts Loading first and then
 * NewSelection, both synchronously through setValue on uiState.
 */
package veldenex.async;

import androidx.lifecycle.MutableLiveData;

import app.adapter.DiabetesData;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionCollector extends FunctionReferenceImpl implements Function2 {
    /**
     * invoke casts receiver to VeldeNexViewModel, so a receiver of another type makes every call
     * throw ClassCastException.
     */
    public SelectionCollector(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List<DiabetesData> selections = (List) obj;
        DiabetesData selection = (DiabetesData) obj2;
        // A null list or selection throws NullPointerException before uiState changes.
        Intrinsics.checkNotNullParameter(selections, "p0");
        Intrinsics.checkNotNullParameter(selection, "p1");
        VeldeNexViewModel veldeNexViewModel = (VeldeNexViewModel) this.receiver;
        // getClass throws NullPointerException for a null receiver before any state is posted.
        veldeNexViewModel.getClass();
        MutableLiveData<VeldeNexViewModel.State> uiState = veldeNexViewModel.uiState;
        uiState.setValue(VeldeNexViewModel.State.Loading.INSTANCE);
        uiState.setValue(new VeldeNexViewModel.State.NewSelection(selections, selection));
        return Unit.INSTANCE;
    }
}
