/*
 * One-argument callback that turns a clicked consent link into a UI event. It takes the fragment's
 * view model and sets the view model's UI state to an OpenPrivacyLink state carrying the clicked
 * link, then returns Unit.
 */
package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import consents.LinkClick;

import kotlin.Unit;

public final class ConsentResultLambda extends rl.n_2 implements ql.l_2 {
    public final PrivacySettingsFragment fragment;

    public ConsentResultLambda(PrivacySettingsFragment privacySettingsFragment) {
        super(1);
        this.fragment = privacySettingsFragment;
    }

    @Override
    public final Object i(Object obj) {
        // The cast throws ClassCastException if the caller passes anything other than a LinkClick.
        LinkClick linkClick = (LinkClick) obj;
        rl.l_2.f(linkClick, "it");
        kotlin.reflect.KProperty<Object>[] delegatedProperties = PrivacySettingsFragment.bindingProperties;
        PrivacySettingsFragment privacySettingsFragment = this.fragment;
        PrivacySettingsViewModel viewModel = privacySettingsFragment.getViewModel();
        viewModel.getClass();
        viewModel.uiState.setValue(new PrivacySettingsViewModel.PrivacyUiState.OpenPrivacyLink(linkClick.link));
        return Unit.INSTANCE;
    }
}
