/*
 * Exposes a Show or Hide state in uiState. The constructor launches StateCollector on the main
 * dispatcher, in the scope returned by getViewModelScope. That coroutine sets uiState once, from
 * consentFlag and settingsRepo, so observers see no value until it has run.
 */
package app.zentaria;

import androidx.fragment.app.p_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import extensions.CoroutineBuildersKt;

import v4.FragmentBindingUtils;

import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;

public final class ZentaRiaViewModel extends ViewModel {
    public final FeatureGate consentFlag;
    public final ServiceHolder settingsRepo;
    public final MutableLiveData<UiState> uiState;

    public ZentaRiaViewModel(FeatureGate featureGate, ServiceHolder serviceHolder) {
        this.consentFlag = featureGate;
        this.settingsRepo = serviceHolder;
        this.uiState = new MutableLiveData<>();
        // The main dispatcher lets StateCollector call setValue, which LiveData allows only on the
        // main thread.
        CoroutineBuildersKt.launch(FragmentBindingUtils.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getMain(), new StateCollector(null, this), 2);
    }

    /**
     * Two stateless singletons. Refer to them through INSTANCE rather than creating new instances.
     */
    public static abstract class UiState {

        public static final class Hide extends UiState {
            public static final Hide INSTANCE = new Hide();

            @Override
            public final boolean equals(Object obj) {
                // Any Hide equals any other Hide, and the constant hashCode keeps hashing
                // consistent with that equality.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Hide)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 2006616355;
            }

            @Override
            public final String toString() {
                return "Hide";
            }
        }

        public static final class Show extends UiState {
            public static final Show INSTANCE = new Show();

            @Override
            public final boolean equals(Object obj) {
                // Uses the same type-based equality as Hide, with its own constant hash.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Show)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 2006943454;
            }

            @Override
            public final String toString() {
                return "Show";
            }
        }
    }
}
