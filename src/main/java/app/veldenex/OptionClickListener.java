/*
 * Click listener whose type picks one of three handlers, with first and second carrying the
 * objects that handler needs. Type 0 takes an Integer id and an EditVeldeNexFragment and selects
 * that id on the fragment's view model. Type 1 takes a ButtonPanel and a ButtonData and passes the
 * data to the panel's onButtonClick. Any other type takes a RecyclerActionsBinding and a
 * VeldeNexFragment; when the button is enabled and a diabetes type is selected, it hands two
 * suspend lambdas to dn.i_2.W. Pairing a type with the wrong objects fails with ClassCastException
 * at click time.
 */
package app.veldenex;

import android.view.View;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexFragment;
import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexFragment;
import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import java.util.Iterator;

import app.adapter.DiabetesData;
import app.buttons.ButtonData;
import app.buttons.ButtonPanel;
import app.services.ServiceLocator;
import app.viewbindings.actions.RecyclerActionsBinding;
import veldenex.async.SaveLocallyAndUploadLambda;
import veldenex.async.UploadDataCoroutine;
import kotlin.coroutines.CoroutineContext;
import rl.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Click listener shared by several screens; {@code type} selects which click is handled.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched; every other value runs the default handler.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public OptionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                {
                    // The id may be null: the cast lets null through, and the click is then
                    // ignored.
                    Number number = (Integer) first;
                    EditVeldeNexFragment editVeldeNexFragment = (EditVeldeNexFragment) second;
                    KProperty<Object>[] kPropertyArr = EditVeldeNexFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(editVeldeNexFragment, "this$0");
                    if (number != null) {
                        int veldeNexId = number.intValue();
                        editVeldeNexFragment.getViewModel().selectVeldeNex(veldeNexId);
                    }
                    return;
                }
            case 1:
                {
                    ButtonPanel buttonPanel = (ButtonPanel) first;
                    ButtonData buttonData = (ButtonData) second;
                    int stable = ButtonPanel.$stable;
                    Intrinsics.checkNotNullParameter(buttonPanel, "this$0");
                    Intrinsics.checkNotNullParameter(buttonData, "$buttonData");
                    // The panel's callback receives the ButtonData captured when this listener was
                    // built.
                    buttonPanel.onButtonClick.invoke(buttonData);
                    return;
                }
            default:
                {
                    RecyclerActionsBinding binding = (RecyclerActionsBinding) first;
                    VeldeNexFragment veldeNexFragment = (VeldeNexFragment) second;
                    KProperty<Object>[] kPropertyArr = VeldeNexFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNullParameter(veldeNexFragment, "this$0");
                    // Clicks do nothing while binding.button is disabled.
                    if (binding.button.isEnabled()) {
                        VeldeNexViewModel viewModel = veldeNexFragment.getViewModel();
                        // Only continues when one of the diabetes types is selected.
                        Iterator iterator = viewModel.diabetesTypes.iterator();
                        DiabetesData selectedType;
                        // Stops at the first selected entry. With types [A unselected, B selected,
                        // C selected] only B is used, and with none selected the click does
                        // nothing.
                        do {
                            if (!iterator.hasNext()) {
                                return;
                            }
                            selectedType = (DiabetesData) iterator.next();
                        } while (!selectedType.selected);
                        CoroutineContext context = viewModel.contextProvider.context();
                        // Both lambdas go to dn.i_2.W with the view model's v4.a_2.B value: first
                        // the save lambda with the view model's own context, then the upload
                        // coroutine with a context from a new ServiceLocator.
                        dn.i_2.W(v4.a_2.B(viewModel), context, new SaveLocallyAndUploadLambda(null, viewModel, selectedType), 2);
                        CoroutineContext serviceContext = new ServiceLocator().coroutineContext();
                        dn.i_2.W(v4.a_2.B(viewModel), serviceContext, new UploadDataCoroutine(viewModel, null), 2);
                    }
                    return;
                }
        }
    }
}
