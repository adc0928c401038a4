/*
 * No-argument callback bound to an EditVeldeNexFragment and a veldeNex id fixed at construction.
 * Each invoke fetches the fragment's view model and hands a new SaveVeldeNexLambda for that id to
 * dn.i_2.W, together with the view model's v4.a_2.B value and a coroutine context from a fresh
 * ServiceLocator.
 */
package app.veldenex;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel;
import app.services.ServiceLocator;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import app.functions.Function0;
import rl.Lambda;
import kotlin.reflect.KProperty;

public final class SaveVeldeNexAction extends Lambda implements Function0 {
    public final EditVeldeNexFragment this$0;
    public final int veldeNexId;

    public SaveVeldeNexAction(EditVeldeNexFragment editVeldeNexFragment, int veldeNexId) {
        super(0);
        this.this$0 = editVeldeNexFragment;
        this.veldeNexId = veldeNexId;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = EditVeldeNexFragment.$$delegatedProperties;
        EditVeldeNexViewModel editVeldeNexViewModel;
        // The view model is fetched on each call rather than at construction.
        editVeldeNexViewModel = this.this$0.getViewModel();
        CoroutineContext context = new ServiceLocator().coroutineContext();
        dn.i_2.W(v4.a_2.B(editVeldeNexViewModel), context, new SaveVeldeNexLambda(this.veldeNexId, editVeldeNexViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
