/*
 * Drives the edit-profile screen through one entry point, onAction, which maps each user action to
 * either a navigation event or a UI-state change, published through two LiveData fields.
 * Navigation goes out wrapped in EventWrapper, while LoadProfileCoroutine and
 * ResetLoadingCoroutine write profile content and loading into the same uiState field. The
 * account-center and deletion targets are addresses returned by urlProvider.buildUrl and parsed
 * into Uri objects. ProfileAction, ProfileUiState and NavigationEvent each have a private
 * constructor, so their nested subclasses are every message the screen and view model exchange.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile;

import android.net.Uri;

import androidx.activity.f_2;
import androidx.activity.g_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;
import app.navigation.EventWrapper;
import app.profile.local.EditProfileLocalDataHandler;
import app.profile.local.EditProfileRepository;
import app.services.ServiceLocator;
import urls.Flow;
import urls.FlowUrlBuilder;

import rl.l_2;

public final class EditProfileViewModel extends ViewModel {
    public final EditProfileLocalDataHandler accountRepository;
    public final ServiceLocator dispatcherProvider;
    public final EditProfileRepository profileRepository;
    public final FeatureGate navigationUseCase;
    public final ServiceHolder consentUseCase;
    public final FlowUrlBuilder urlProvider;
    public final AnalyticsTracker eventLogger;
    /**
     * Navigation requests; each post builds a new EventWrapper, so repeating the same action still
     * posts a fresh object.
     */
    public final MutableLiveData<EventWrapper<NavigationEvent>> navigationEvents;
    /**
     * Screen content state: Idle, Loading, Error, or the local or remote profile data; null until
     * first set.
     */
    public final MutableLiveData<ProfileUiState> uiState;

    public EditProfileViewModel(EditProfileLocalDataHandler accountRepository, EditProfileRepository profileRepository, ServiceLocator dispatcherProvider, FeatureGate navigationUseCase, ServiceHolder consentUseCase, FlowUrlBuilder urlProvider, AnalyticsTracker eventLogger) {
        super();
        this.accountRepository = accountRepository;
        this.profileRepository = profileRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.navigationUseCase = navigationUseCase;
        this.consentUseCase = consentUseCase;
        this.urlProvider = urlProvider;
        this.eventLogger = eventLogger;
        this.navigationEvents = new MutableLiveData<>();
        this.uiState = new MutableLiveData<>();
    }

    /**
     * Dispatches on the concrete action type; because ProfileAction's constructor is private, its
     * six nested subclasses are the only possible inputs, and each one is matched below.
     * LiveData.setValue must be called on the main thread, so onAction must be too.
     */
    public final void onAction(ProfileAction action) {
        // The privacy settings and the diabetes type open their screens.
        if (action instanceof ProfileAction.OnPrivacySettingsRequested) {
            // This branch emits NavigateBack, the same event as OnViewReady, and returns early so
            // no later branch runs.
            this.navigationEvents.setValue(new EventWrapper<>(NavigationEvent.NavigateBack.INSTANCE));
            return;
        }
        if (action instanceof ProfileAction.OnTherapySettingsRequested) {
            // The id is passed through unchanged, null included, so the therapy-settings event
            // carries exactly what the tap carried.
            Integer veldeNexId = ((ProfileAction.OnTherapySettingsRequested) action).veldeNexId;
            this.navigationEvents.setValue(new EventWrapper<>(new NavigationEvent.NavigateToTherapySettings(veldeNexId)));
            return;
        }
        // From here on the branches form one else-if chain; only one of them runs per call.
        if (action instanceof ProfileAction.OnViewReady) {
            this.navigationEvents.setValue(new EventWrapper<>(NavigationEvent.NavigateBack.INSTANCE));
        } else if (action instanceof ProfileAction.OnLocalContentRequested) {
            // Only the state changes here; no navigation event is posted.
            this.uiState.setValue(ProfileUiState.Idle.instance);
        } else {
            if (action instanceof ProfileAction.OnAccountCenterClicked) {
                MutableLiveData<EventWrapper<NavigationEvent>> events = this.navigationEvents;
                // The string from buildUrl is wrapped by Uri.parse as it is; nothing here checks
                // the address.
                String uri = urlProvider.buildUrl(Flow.HomeFlow.instance);
                events.setValue(new EventWrapper<>(
                        new NavigationEvent.NavigateToAccountCenter(Uri.parse(uri))));
            } else if (action instanceof ProfileAction.OnDeleteAccountClicked) {
                MutableLiveData<EventWrapper<NavigationEvent>> events = this.navigationEvents;
                // Same path as the account-center branch, but with the account-deletion flow and
                // its own event type, so observers can tell the two apart by class.
                String uri = urlProvider.buildUrl(Flow.AccountDeletionFlow.instance);
                events.setValue(new EventWrapper<>(
                        new NavigationEvent.NavigateToAccountDeletion(Uri.parse(uri))));
            }
        }
    }

    /**
     * Inputs to onAction; the stateless ones are singletons (INSTANCE) with private constructors
     * and no equals override, so they are matched by identity.
     */
    public abstract static class ProfileAction {
        public static final class OnAccountCenterClicked extends ProfileAction {
            public static final OnAccountCenterClicked INSTANCE = new OnAccountCenterClicked();

            private OnAccountCenterClicked() {
            }
        }

        public static final class OnDeleteAccountClicked extends ProfileAction {
            public static final OnDeleteAccountClicked INSTANCE = new OnDeleteAccountClicked();

            private OnDeleteAccountClicked() {
            }
        }

        public static final class OnLocalContentRequested extends ProfileAction {
            public static final OnLocalContentRequested INSTANCE = new OnLocalContentRequested();

            private OnLocalContentRequested() {
            }
        }

        public static final class OnPrivacySettingsRequested extends ProfileAction {
            public static final OnPrivacySettingsRequested INSTANCE = new OnPrivacySettingsRequested();

            private OnPrivacySettingsRequested() {
            }
        }

        // The diabetes type was tapped: its editor opens with the type chosen so far (null: none).
        public static final class OnTherapySettingsRequested extends ProfileAction {
            public final Integer veldeNexId;

            public OnTherapySettingsRequested(Integer veldeNexId) {
                this.veldeNexId = veldeNexId;
            }
        }

        public static final class OnViewReady extends ProfileAction {
            public static final OnViewReady INSTANCE = new OnViewReady();

            private OnViewReady() {
            }
        }

        private ProfileAction() {
        }
    }

    /**
     * States the profile screen can be in: singletons for Loading, Error and Idle, and value
     * classes for the two content variants.
     */
    public abstract static class ProfileUiState {
        public static final class LocalContentData extends ProfileUiState {
            public final String name;
            public final String email;
            public final int veldeNex;
            public final boolean isCsAndUserZentaria;

            /**
             * Argument order differs from field order: the type comes first, then name, e-mail and
             * the flag, so positional callers must follow this signature.
             */
            public LocalContentData(int veldeNex, String name, String email,
                                    boolean isCsAndUserZentaria) {
                super();
                l_2.f(name, "name");
                l_2.f(email, "email");
                this.name = name;
                this.email = email;
                this.veldeNex = veldeNex;
                this.isCsAndUserZentaria = isCsAndUserZentaria;
            }

            // The names the profile screen reads: the diabetes type's text, the full name, and whether the
            // account's sections are hidden (a clinical-study Zentaria user).
            public final int getVeldeNexRes() {
                return this.veldeNex;
            }

            public final String getFullName() {
                return this.name;
            }

            public final boolean isGuest() {
                return this.isCsAndUserZentaria;
            }

            /**
             * Value equality over all four fields: name and e-mail go through l_2.a, and the int
             * and boolean are compared with ==.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof LocalContentData) {
                    LocalContentData that = (LocalContentData) other;
                    return l_2.a(this.name, that.name)
                            && l_2.a(this.email, that.email)
                            && this.veldeNex == that.veldeNex
                            && this.isCsAndUserZentaria == that.isCsAndUserZentaria;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                // Starts from the name's hash times 31, then folds in the e-mail and then the type
                // through p_2.a and f_2.a, each with multiplier 31.
                int result = this.name.hashCode() * 31;
                int withEmail = p_2.a(this.email, result, 31);
                int withType = f_2.a(this.veldeNex, withEmail, 31);
                int flag = this.isCsAndUserZentaria ? 1 : 0;
                // (flag != 0 ? 1 : flag) always equals flag here, so the last step just adds 1
                // when the flag is set and 0 when it is clear.
                return withType + (flag != 0 ? 1 : flag);
            }

            @Override
            public final String toString() {
                return "LocalContentData(name=" + this.name + ", email=" + this.email + ", veldeNex=" + this.veldeNex + ", isCsAndUserZentaria=" + this.isCsAndUserZentaria + ")";
            }
        }

        public static final class RemoteContentData extends ProfileUiState {
            public final String name;
            public final String email;

            /**
             * Profile content built from remote user info; unlike LocalContentData it carries no
             * type and no flag.
             */
            public RemoteContentData(String name, String email) {
                super();
                l_2.f(name, "name");
                l_2.f(email, "email");
                this.name = name;
                this.email = email;
            }

            public final String getFullName() {
                return this.name;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof RemoteContentData) {
                    RemoteContentData that = (RemoteContentData) other;
                    return l_2.a(this.name, that.name)
                            && l_2.a(this.email, that.email);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                // Worked example: name "a" (hash 97) and e-mail "b" (hash 98) give 97 × 31 + 98 =
                // 3105.
                int result = this.name.hashCode();
                return (result * 31) + this.email.hashCode();
            }

            @Override
            public final String toString() {
                // Prints as RemoteContentData(name=…, email=…); the name part is concatenated
                // before g_2.b receives the builder.
                return g_2.b(
                        new StringBuilder("RemoteContentData(name="
                                        + this.name + ", email="),
                        this.email, ")");
            }
        }

        /**
         * Loading, Error and Idle are shared instances that define no equals, so each is matched
         * by identity with its instance field.
         */
        public static final class Loading extends ProfileUiState {
            public static final Loading instance = new Loading();

            private Loading() {
                super();
            }
        }

        public static final class Error extends ProfileUiState {
            public static final Error instance = new Error();

            private Error() {
                super();
            }
        }

        public static final class Idle extends ProfileUiState {
            public static final Idle instance = new Idle();

            private Idle() {
                super();
            }
        }

        private ProfileUiState() {
        }
    }

    /**
     * One-shot destinations posted through navigationEvents. The two URI-carrying ones override
     * equals and hashCode, while NavigateToTherapySettings does not, so two of those with the same
     * id are still unequal.
     */
    public abstract static class NavigationEvent {
        public static final class NavigateBack extends NavigationEvent {
            public static final NavigateBack INSTANCE = new NavigateBack();

            private NavigateBack() {
            }
        }

        public static final class NavigateToTherapySettings extends NavigationEvent {
            public final Integer veldeNexId;

            public NavigateToTherapySettings(Integer veldeNexId) {
                this.veldeNexId = veldeNexId;
            }
        }

        public static final class NavigateToAccountCenter extends NavigationEvent {
            public final Uri uri;

            public NavigateToAccountCenter(Uri uri) {
                this.uri = uri;
            }

            public final Uri getUrl() {
                return this.uri;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof NavigateToAccountCenter) {
                    NavigateToAccountCenter that = (NavigateToAccountCenter) other;
                    return l_2.a(this.uri, that.uri);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                // A null uri hashes to 0 instead of throwing; the constructor does not reject
                // null.
                return uri == null ? 0 : uri.hashCode();
            }

            @Override
            public final String toString() {
                return "NavigateToAccountCenter(uri=" + this.uri + ")";
            }
        }

        public static final class NavigateToAccountDeletion extends NavigationEvent {
            public final Uri uri;

            public NavigateToAccountDeletion(Uri uri) {
                this.uri = uri;
            }

            public final Uri getUrl() {
                return this.uri;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof NavigateToAccountDeletion) {
                    NavigateToAccountDeletion that = (NavigateToAccountDeletion) other;
                    return l_2.a(this.uri, that.uri);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                // Same null handling as NavigateToAccountCenter.
                return uri == null ? 0 : uri.hashCode();
            }

            @Override
            public final String toString() {
                return "NavigateToAccountDeletion(uri="
                        + this.uri + ")";
            }
        }

        private NavigationEvent() {
        }
    }
}
