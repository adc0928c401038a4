package app.nav;

import android.view.View;

import app.adapter.DiabetesData;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexFragment;
import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import databinding.FragmentDiabetesTypeBinding;

/**
 * Click listener shared by several screens (R8 merged them); {@code type} selects the click.
 * 2: the diabetes-type screen's primary button saves the chosen type and uploads the profile.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 2: {
                // For type 2, first must be the screen's binding and second its fragment; any
                // other pair fails these casts.
                FragmentDiabetesTypeBinding binding = (FragmentDiabetesTypeBinding) this.first;
                VeldeNexFragment fragment = (VeldeNexFragment) this.second;
                // A tap is ignored while the button is disabled.
                if (!binding.nextButton.isEnabled()) {
                    return;
                }
                VeldeNexViewModel viewModel = fragment.getViewModel();
                // Only continues when one of the diabetes types is selected.
                for (DiabetesData diabetesType : viewModel.diabetesTypes) {
                    if (diabetesType.checked) {
                        // Only the first checked type is saved and uploaded.
                        viewModel.saveLocallyAndUpload(diabetesType);
                        return;
                    }
                }
                // If no type is checked, nothing is saved and the screen stays.
                return;
            }
            default:
                // The type is checked at click time, not at construction, so an unknown type
                // throws on the first tap.
                throw new IllegalStateException("ClickHandler: no click of type " + this.type);
        }
    }
}
