/*
 * One click listener class serves two profile screen buttons, chosen by the type given at
 * construction. Type 0 posts a logout confirmation event to the LogoutViewModel, and any other
 * value sends OnAccountCenterClicked to the profile view model.
 */
package feature.profile;

import android.view.View;

import app.navigation.EventWrapper;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel;

import app.logout2.LogoutAction;
import app.logout2.LogoutViewModel;

import kotlin.reflect.KProperty;

public final class ProfileMenuClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value, negative ones included, falls to the default.
     */
    public final int type;

    public final EditProfileFragment fragment;

    public ProfileMenuClickListener(EditProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        switch (type) {
            case 0: {
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                // The logout view model is fetched on each click rather than being cached.
                LogoutViewModel viewModel = (LogoutViewModel) fragment.logoutViewModel.getValue();
                // Wraps the confirmation dialog event in an EventWrapper carrying a LogoutAction
                // bound to the same view model. setValue must run on the main thread, which holds
                // for click callbacks.
                viewModel.confirmationLiveData.setValue(
                        new EventWrapper<>(
                                new LogoutViewModel.LogoutEvent.ConfirmationDialog(
                                        new LogoutAction(viewModel)
                                )
                        )
                );
                return;
            }
            default: {
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                // Leaves the account center handling to the profile view model through its action
                // entry point.
                fragment.getViewModel().handleAction(EditProfileViewModel.ProfileAction.OnAccountCenterClicked.instance);
                return;
            }
        }
    }
}
