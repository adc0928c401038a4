/*
 * Login screen view model that launches two one-shot analytics coroutines in its own view model
 * scope. Each public method starts a block on the dispatcher returned by the service locator's
 * getPrimaryService. The block then calls back into eventDispatcher to record a view or to set the
 * user id. Both methods return at once, and the work stops with the scope when the view model is
 * cleared.
 */
package app.enrollment2;

import app.analytics.AnalyticsTracker;
import app.auth.TokenData;
import config.BuildConfigProvider;
import app.enrollment.logout.ProfileRepositoryHolder;
import app.presentation.BaseViewModel;
import app.services.ServiceLocator;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginViewModel extends BaseViewModel<TokenData, Object> {
    public final BuildConfigProvider authTokenStore;
    /**
     * The AnalyticsTracker that both launched blocks call into.
     */
    public final AnalyticsTracker eventDispatcher;
    public final ProfileRepositoryHolder enrollmentUseCase;
    /**
     * Despite its name this holds the ServiceLocator, which is read here only to choose the
     * coroutine dispatcher.
     */
    public final ServiceLocator analyticsTracker;

    public LoginViewModel(ProfileRepositoryHolder profileRepositoryHolder, BuildConfigProvider buildConfigProvider, AnalyticsTracker analyticsTracker, ServiceLocator serviceLocator) {
        this.enrollmentUseCase = profileRepositoryHolder;
        this.authTokenStore = buildConfigProvider;
        this.eventDispatcher = analyticsTracker;
        this.analyticsTracker = serviceLocator;
    }

    /** Reports that the sign-in's redirect came without an authorization code ("AuthenticationCodeMissing"). */
    public final void triggerCodeMissingEvent() {
        // CoroutineStart.DEFAULT schedules the block at once on that dispatcher. The block is
        // built with a null continuation because launch supplies the real completion when it calls
        // invoke.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.analyticsTracker.getPrimaryService(), CoroutineStart.DEFAULT, new TriggerCodeMissingEventCoroutine(null, this));
    }

    /** Records the analytics under the signed-in user's FHIR patient id. */
    public final void updateDeviceIdWithFhirId(String fhirId) {
        // The fhirId is captured now, so the value passed at this call is the one recorded even if
        // the caller changes its own copy later.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.analyticsTracker.getPrimaryService(), CoroutineStart.DEFAULT, new UpdateDeviceIdCoroutine(this, fhirId, null));
    }
}
