/*
 * Turns each automatic pairing state into UI steps on the clinical study dashboard fragment held
 * by the superclass. Disconnected shows the loading dialog. Paired, Completed and Reset dismiss it
 * and navigate to the blinded study destination. ShouldPairSensorConfidence, Idle and Offline
 * dismiss it and show the error state. Any other state changes nothing, and the call always
 * returns Unit.
 */
package app.clinical;

import app.syvador.AutomaticPairingCardViewModel;
import app.activity.BaseOopsScreenFragment;
import app.navigation.NavigationHelper;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.dashboard.presentation.cs.ClinicalStudyDashboardFragment;

import kotlin.Unit;

import app.functions.l_2;

import rl.Intrinsics;
import rl.k_2;

public final class ClinicalStudyStateHandler extends k_2 implements l_2 {
    /**
     * All six values go unchanged to the superclass, which supplies the fragment read later
     * through e.
     */
    public ClinicalStudyStateHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object i(Object obj) {
        // The argument must be a PairingState, or the cast throws.
        AutomaticPairingCardViewModel.PairingState pairingState = (AutomaticPairingCardViewModel.PairingState) obj;
        Intrinsics.f(pairingState, "p0");
        BaseOopsScreenFragment clinicalStudyDashboardFragment = (ClinicalStudyDashboardFragment) this.e;
        int i = ClinicalStudyDashboardFragment.DEFAULT_FLAG;
        clinicalStudyDashboardFragment.getClass();
        // This is the only branch that leaves the loading dialog showing, so the dialog stays up
        // until a later state dismisses it.
        if (pairingState instanceof AutomaticPairingCardViewModel.PairingState.Disconnected) {
            clinicalStudyDashboardFragment.showLoadingDialog();
        } else if ((pairingState instanceof AutomaticPairingCardViewModel.PairingState.Paired) || Intrinsics.a(pairingState, AutomaticPairingCardViewModel.PairingState.Completed.INSTANCE)) {
            clinicalStudyDashboardFragment.dismissLoadingDialog();
            // Navigation goes through the fragment's own helper, which receives the fragment
            // itself as the second argument.
            NavigationHelper navigationHelper = clinicalStudyDashboardFragment.dependency;
            navigationHelper.getClass();
            navigationHelper.navigateTo(R.id.blinded_study_fragment, clinicalStudyDashboardFragment);
        } else if ((pairingState instanceof AutomaticPairingCardViewModel.PairingState.ShouldPairSensorConfidence) || Intrinsics.a(pairingState, AutomaticPairingCardViewModel.PairingState.Idle.INSTANCE)) {
            clinicalStudyDashboardFragment.dismissLoadingDialog();
            clinicalStudyDashboardFragment.showErrorState();
        } else if (pairingState instanceof AutomaticPairingCardViewModel.PairingState.Offline) {
            clinicalStudyDashboardFragment.dismissLoadingDialog();
            clinicalStudyDashboardFragment.showErrorState();
        } else if (pairingState instanceof AutomaticPairingCardViewModel.PairingState.Reset) {
            clinicalStudyDashboardFragment.dismissLoadingDialog();
            NavigationHelper navigationHelper2 = clinicalStudyDashboardFragment.dependency;
            navigationHelper2.getClass();
            navigationHelper2.navigateTo(R.id.blinded_study_fragment, clinicalStudyDashboardFragment);
        }
        return Unit.INSTANCE;
    }
}
