/*
 * One-argument callback for a chosen consent. It stores the given Consent on the fragment's view
 * model, then publishes the ConsentSelected state and returns Unit.
 */
package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import consent.Consent;

import kotlin.Unit;

public final class ConsentSelectionLambda extends rl.n_2 implements ql.l_2 {
    public final PrivacySettingsFragment fragment;

    public ConsentSelectionLambda(PrivacySettingsFragment privacySettingsFragment) {
        super(1);
        this.fragment = privacySettingsFragment;
    }

    @Override
    public final Object i(Object obj) {
        Consent consentSelection = (Consent) obj;
        rl.l_2.f(consentSelection, "it");
        kotlin.reflect.KProperty<Object>[] delegatedProperties = PrivacySettingsFragment.bindingProperties;
        PrivacySettingsFragment privacySettingsFragment = this.fragment;
        PrivacySettingsViewModel viewModel = privacySettingsFragment.getViewModel();
        viewModel.getClass();
        // The selection is stored before the state is set, so code reacting to ConsentSelected
        // already finds the new consent on the view model.
        viewModel.consent = consentSelection;
        viewModel.uiState.setValue(PrivacySettingsViewModel.PrivacyUiState.ConsentSelected.INSTANCE);
        return Unit.INSTANCE;
    }
}
