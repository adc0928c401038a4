/*
 * Coroutine body that publishes the view model's diabetesTypes list to its uiState. With a
 * non-zero count it first sets each entry's checked flag by comparing the entry's textResource
 * with the resource for that count. It then posts Loading, and finally posts ContentData. With
 * count zero it posts only ContentData, with the flags as they stand. count and viewModel are
 * fixed at construction, and create copies them into a new instance that also records the scope.
 */
package veldenex.async;

import app.adapter.DiabetesData;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import results.CoroutineUtils;

import v4.FragmentBindingUtils;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel$emitContent$$inlined$launch$default$1", f = "VeldeNexViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmitContentLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final int count;
    public final VeldeNexViewModel viewModel;

    // Arity 2 matches invoke's scope and continuation arguments.
    public EmitContentLambda(Continuation continuation, int count, VeldeNexViewModel veldeNexViewModel) {
        super(2, continuation);
        this.count = count;
        this.viewModel = veldeNexViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EmitContentLambda emitContentLambda = new EmitContentLambda(continuation, this.count, this.viewModel);
        emitContentLambda.scope = obj;
        return (Continuation<Unit>) (Continuation) emitContentLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitContentLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int count = this.count;
        VeldeNexViewModel veldeNexViewModel = this.viewModel;
        // Zero skips the flag update, so any existing checked flags are left as they are.
        if (count != 0) {
            ArrayList uiList = veldeNexViewModel.diabetesTypes;
            Iterator it = uiList.iterator();
            while (it.hasNext()) {
                DiabetesData diabetesData = (DiabetesData) it.next();
                // Every entry's flag is overwritten, not just the matching one, so an entry
                // checked earlier that does not match becomes false.
                diabetesData.checked = diabetesData.textResource == FragmentBindingUtils.textResourceForType(new Integer(count));
            }
            // Loading is posted after the flags change and before ContentData, so observers
            // receive Loading and then ContentData in that order.
            veldeNexViewModel.uiState.setValue(VeldeNexViewModel.State.Loading.INSTANCE);
        }
        // ContentData is built from diabetesTypes after any flag update above.
        veldeNexViewModel.uiState.setValue(new VeldeNexViewModel.State.ContentData(veldeNexViewModel.diabetesTypes));
        return Unit.INSTANCE;
    }
}
