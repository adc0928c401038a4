/*
 * Zero-argument callback for when the RDAC url cannot be opened. It logs the failure and starts
 * RdacUrlFailedCoroutine for the profile view model on that model's dispatcher. It then shows a
 * NotificationPermissions dialog whose callback is a ClearCacheAction for the same fragment.
 */
package feature.profile;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel;

import dn.i_2;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import app.functions.Function0;

import rl.Lambda;

import app.ui.common.NotificationPermissions;

import kotlin.reflect.KProperty;

public final class OpenRdacUrlAction extends Lambda implements Function0 {
    public final EditProfileFragment fragment;

    public OpenRdacUrlAction(EditProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        timber.log.Timber.e("Could not open RDAC url");
        EditProfileFragment fragment = this.fragment;
        EditProfileViewModel viewModel = fragment.getViewModel();
        CoroutineContext dispatcher = viewModel.dispatcherProvider.getDispatcher();
        // The coroutine is built with no parent continuation and gets its scope later through
        // create.
        i_2.W(v4.a_2.B(viewModel), dispatcher, new RdacUrlFailedCoroutine(viewModel, null), 2);
        // requireContext throws if the fragment is detached when this runs.
        NotificationPermissions.showDialog(fragment.requireContext(), new ClearCacheAction(fragment));
        return Unit.INSTANCE;
    }
}
