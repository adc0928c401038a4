package app.enrollment2;

import app.analytics.AnalyticsTracker;
import app.auth.TokenData;
import config.BuildConfigProvider;
import app.enrollment.logout.ProfileRepositoryHolder;
import app.presentation.BaseViewModel;
import app.services.ServiceLocator;

public final class LoginViewModel extends BaseViewModel<TokenData, Object> {
    public final BuildConfigProvider authTokenStore;
    public final AnalyticsTracker eventDispatcher;
    public final ProfileRepositoryHolder enrollmentUseCase;
    public final ServiceLocator analyticsTracker;

    public LoginViewModel(ProfileRepositoryHolder profileRepositoryHolder, BuildConfigProvider buildConfigProvider, AnalyticsTracker analyticsTracker, ServiceLocator serviceLocator) {
        this.enrollmentUseCase = profileRepositoryHolder;
        this.authTokenStore = buildConfigProvider;
        this.eventDispatcher = analyticsTracker;
        this.analyticsTracker = serviceLocator;
    }
}
