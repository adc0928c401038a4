/*
 * Click listener shared by two profile screen views and chosen by type: 0 sends OnViewReady to the
 * profile view model, and any other value sends OnDeleteAccountClicked.
 */
package feature.profile;

import android.view.View;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel;

import kotlin.reflect.KProperty;

public final class ProfileNavClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0, negative ones included, takes the
     * delete-account branch.
     */
    public final int type;

    public final EditProfileFragment fragment;

    public ProfileNavClickListener(EditProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        switch (type) {
            case 0: {
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                // Both branches fetch the view model on each click rather than caching it.
                fragment.getViewModel().handleAction(EditProfileViewModel.ProfileAction.OnViewReady.instance);
                return;
            }
            default: {
                KProperty<Object>[] delegatedProperties = EditProfileFragment.delegatedProperties;
                fragment.getViewModel().handleAction(EditProfileViewModel.ProfileAction.OnDeleteAccountClicked.instance);
                return;
            }
        }
    }
}
