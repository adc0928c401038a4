/*
 * No-argument callback run when the consents HTML cannot be opened. It writes an error log line,
 * then launches a coroutine in the view model's scope on the dispatcher from the view model's
 * provider to record the failure as an analytics event. Finally it calls
 * NotificationPermissions.show with the fragment's context and a FragmentContextLambda that opens
 * the store page.
 */
package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import app.ui.common.NotificationPermissions;

import kotlin.Unit;

public final class OpenConsentsHtmlLambda extends rl.n_2 implements ql.a_2 {
    public final PrivacySettingsFragment fragment;
    /**
     * Passed on unchanged to the analytics coroutine, where true selects the RDAC failure event
     * and false selects the consents page failure event.
     */
    public final boolean isRdacUrl;

    public OpenConsentsHtmlLambda(PrivacySettingsFragment privacySettingsFragment, boolean isRdacUrl) {
        super(0);
        this.fragment = privacySettingsFragment;
        this.isRdacUrl = isRdacUrl;
    }

    @Override
    public final Object invoke() {
        timber.log.Timber.e("Could not open consents HTML");
        PrivacySettingsFragment privacySettingsFragment = this.fragment;
        PrivacySettingsViewModel viewModel = privacySettingsFragment.getViewModel();
        kotlin.coroutines.CoroutineContext dispatcher = viewModel.dispatcherProvider.dispatcher();
        // Report the loading failure in the view model's scope
        dn.i_2.W(v4.a_2.B(viewModel), dispatcher, new ConsentsHtmlLoadingEventCoroutine(null, this.isRdacUrl, viewModel), 2);
        // requireContext here, and inside FragmentContextLambda, throws if the fragment is no
        // longer attached when the callback runs.
        NotificationPermissions.show(privacySettingsFragment.requireContext(), new FragmentContextLambda(privacySettingsFragment));
        return Unit.INSTANCE;
    }
}
