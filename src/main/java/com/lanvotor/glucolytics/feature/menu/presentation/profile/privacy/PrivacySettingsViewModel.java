/*
 * Drives the privacy-settings screen: the view model keeps the consent object to save and the
 * consents shown, publishes progress through uiState, and sends one-shot events through
 * navigationEvents. Its two public operations pass a coroutine object, together with the context
 * from dispatcherProvider.getSecondaryService(), to dn.i_2.W. A decoding failure goes to
 * DecodingFailedEventCoroutine, and a save goes to ConsentsUpdateCoroutine with the current
 * consent. PutConsentsCoroutine and PutConsentsSuccessCoroutine write back into the same uiState
 * and navigationEvents fields. The nested classes define the screen states, the events and the
 * per-consent row data.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy;

import androidx.activity.g_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import config.BuildConfigProvider;
import consent.Consent;
import app.errors2.ErrorPresentation;
import app.navigation.EventWrapper;
import privacy.ConsentsUpdateCoroutine;
import app.privacy.callbacks.DecodingFailedEventCoroutine;
import app.privacy.callbacks.PrivacySettingsUseCaseHolder;
import app.services.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import rl.l_2;

/**
 * ViewModel responsible for managing privacy consent states and user interactions.
 */
public final class PrivacySettingsViewModel extends ViewModel {
    public final PrivacySettingsUseCaseHolder consentService;
    public final BuildConfigProvider accountRepository;
    public final ServiceLocator dispatcherProvider;
    public final AnalyticsTracker eventLogger;
    /**
     * Must be set before saveConsents runs; it has no initial value, and saveConsents fails when
     * it is null.
     */
    public Consent consent;
    /**
     * Null until a state is first set.
     */
    public final MutableLiveData<PrivacyUiState> uiState;
    /**
     * Each post builds a new EventWrapper, so repeating the same event still posts a fresh object.
     */
    public final MutableLiveData<EventWrapper<PrivacyEvent>> navigationEvents;
    // The consents shown, the language they are shown in, the one the user asked to withdraw, and whether a
    // page or request is pending (taps wait for it).
    public List<ConsentData> shownConsents = new ArrayList<>();
    public String language = "";
    /**
     * Null until a withdrawal is requested.
     */
    public ConsentData pendingRevocation;
    public boolean requestPending;

    public PrivacySettingsViewModel(final PrivacySettingsUseCaseHolder privacySettingsUseCasesData,
                                    final BuildConfigProvider accountDataSource,
                                    final ServiceLocator serviceLocator,
                                    final AnalyticsTracker analyticsTracker) {
        super();
        this.consentService = privacySettingsUseCasesData;
        this.accountRepository = accountDataSource;
        this.dispatcherProvider = serviceLocator;
        this.eventLogger = analyticsTracker;
        this.uiState = new MutableLiveData<>();
        this.navigationEvents = new MutableLiveData<>();
    }

    /**
     * Order matters: the coroutine and the secondary-service context go to dn.i_2.W first, then
     * uiState is set to a new ErrorData on the calling thread, which must be the main thread for
     * setValue.
     */
    public final void triggerEventConsentsDecodingFailed() {
        kotlin.coroutines.CoroutineContext defaultDispatcher = this.dispatcherProvider.getSecondaryService();
        dn.i_2.W(v4.a_2.B(this),
                defaultDispatcher, new DecodingFailedEventCoroutine(this, null), 2);
        // Every ErrorData is built with the same default errorType.
        this.uiState.setValue(new PrivacyUiState.ErrorData());
    }

    /**
     * Precondition: consent is set. Loading is published before the null check, so a missing
     * consent fails after the state has already become Loading.
     */
    public final void saveConsents() {
        this.uiState.setValue(PrivacyUiState.Loading.instance);

        // Read into a local so that the coroutine receives the object referenced at this moment,
        // even if the field is reassigned later.
        Consent updatedConsent = this.consent;
        // When consent is null, l_2.l is called with the field name and, if it returns, throw null
        // raises a NullPointerException; the coroutine is then never created.
        if (updatedConsent == null) {
            l_2.l("consent");
            throw null;
        }

        kotlin.coroutines.CoroutineContext defaultDispatcher = this.dispatcherProvider.getSecondaryService();

        // ConsentsUpdateCoroutine receives null as its first argument, followed by this view model
        // and the consent read above.
        dn.i_2.W(v4.a_2.B(this),
                defaultDispatcher, new ConsentsUpdateCoroutine(null, this, updatedConsent), 2);
    }

    /**
     * Every state the privacy screen can be in; the private constructor limits subclasses to the
     * nested ones.
     */
    public abstract static class PrivacyUiState {
        public static final class ConsentsData extends PrivacyUiState {
            public final List<ConsentData> consents;

            /**
             * The list is stored as passed, not copied, so later changes to it show up in this
             * state and in its equals and hashCode.
             */
            public ConsentsData(final ArrayList<ConsentData> list) {
                this.consents = list;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof ConsentsData) {
                    ConsentsData consentsData = (ConsentsData) other;
                    return l_2.a(this.consents, consentsData.consents);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return this.consents.hashCode();
            }

            @Override
            public final String toString() {
                return "ConsentsData(consents=" + this.consents + ")";
            }
        }

        public static final class ErrorData extends PrivacyUiState {
            public final ErrorPresentation errorType;

            public ErrorData() {
                super();
                // Fixed for every instance, so all ErrorData states hold the same errorType.
                this.errorType = ErrorPresentation.GeneralErrorPresentation.DEFAULT;
            }


            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof ErrorData) {
                    ErrorData errorData = (ErrorData) other;
                    return l_2.a(this.errorType, errorData.errorType);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                ErrorPresentation errorPresentation = this.errorType;
                // A null errorType hashes to 0.
                return errorPresentation == null ? 0 : errorPresentation.hashCode();
            }

            @Override
            public final String toString() {
                return "ErrorData(errorType=" + this.errorType + ")";
            }
        }


        /**
         * Empty, Idle, Initial, Loading, Saved and Success are singletons with private
         * constructors and no equals override, so each is matched by identity with its instance
         * field.
         */
        public static final class Empty extends PrivacyUiState {
            public static final PrivacySettingsViewModel.PrivacyUiState.Empty instance = new PrivacySettingsViewModel.PrivacyUiState.Empty();

            private Empty() {
                super();
            }
        }

        public static final class Idle extends PrivacyUiState {
            public static final PrivacySettingsViewModel.PrivacyUiState.Idle instance = new PrivacySettingsViewModel.PrivacyUiState.Idle();

            private Idle() {
                super();
            }
        }

        public static final class Initial extends PrivacyUiState {
            public static final PrivacySettingsViewModel.PrivacyUiState.Initial instance = new PrivacySettingsViewModel.PrivacyUiState.Initial();

            private Initial() {
                super();
            }
        }

        public static final class Loading extends PrivacyUiState {
            public static final PrivacySettingsViewModel.PrivacyUiState.Loading instance = new PrivacySettingsViewModel.PrivacyUiState.Loading();

            private Loading() {
                super();
            }
        }


        /**
         * OpenAccountCenterConsentsPage and OpenPrivacyLink both carry an address to open, and
         * each is compared and hashed by url alone; they differ only by type.
         */
        public static final class OpenAccountCenterConsentsPage extends PrivacyUiState {
            public final String url;

            public OpenAccountCenterConsentsPage(final String str) {
                super();
                l_2.f(str, "url");
                this.url = str;
            }


            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof OpenAccountCenterConsentsPage) {
                    OpenAccountCenterConsentsPage openAccountCenterConsentsPage = (OpenAccountCenterConsentsPage) other;
                    return l_2.a(this.url, openAccountCenterConsentsPage.url);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                return g_2.b(
                        new StringBuilder("OpenAccountCenterConsentsPage(url="), this.url, ")");
            }
        }

        public static final class OpenPrivacyLink extends PrivacyUiState {
            public final String url;

            public OpenPrivacyLink(final String str) {
                super();
                l_2.f(str, "url");
                this.url = str;
            }


            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof OpenPrivacyLink) {
                    OpenPrivacyLink openPrivacyLink = (OpenPrivacyLink) other;
                    return l_2.a(this.url, openPrivacyLink.url);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                return g_2.b(
                        new StringBuilder("OpenPrivacyLink(url="), this.url, ")");
            }
        }

        /**
         * Navigate, ShowRevokeDialog, ShowErrorDialog, ShowLoadingDialog, HideLoadingDialog and
         * ConsentSelected declare no constructor, so Java gives each a public one and further
         * instances can be built. Because none of them overrides equals, a second instance never
         * equals the shared one.
         */
        public static final class Navigate extends PrivacyUiState {
            public static final Navigate instance = new Navigate();
        }

        public static final class ShowRevokeDialog extends PrivacyUiState {
            public static final ShowRevokeDialog instance = new ShowRevokeDialog();
        }

        public static final class ShowErrorDialog extends PrivacyUiState {
            public static final ShowErrorDialog instance = new ShowErrorDialog();
        }

        public static final class ShowLoadingDialog extends PrivacyUiState {
            public static final ShowLoadingDialog instance = new ShowLoadingDialog();
        }

        public static final class HideLoadingDialog extends PrivacyUiState {
            public static final HideLoadingDialog instance = new HideLoadingDialog();
        }

        // A consent was chosen (ConsentSelectionLambda): the view model holds it as the change to save.
        public static final class ConsentSelected extends PrivacyUiState {
            public static final ConsentSelected INSTANCE = new ConsentSelected();
        }

        public static final class Saved extends PrivacyUiState {
            public static final PrivacySettingsViewModel.PrivacyUiState.Saved instance = new PrivacySettingsViewModel.PrivacyUiState.Saved();

            private Saved() {
                super();
            }
        }

        public static final class Success extends PrivacyUiState {
            public static final PrivacySettingsViewModel.PrivacyUiState.Success instance = new PrivacySettingsViewModel.PrivacyUiState.Success();

            private Success() {
                super();
            }
        }

        private PrivacyUiState() {
        }
    }

    /**
     * One-shot events for navigationEvents. ShowSavedMessage and NavigateBack are
     * private-constructor singletons, while NavigateToPrivacy and NavigateToHostFragment get
     * default public constructors.
     */
    public abstract static class PrivacyEvent {

        public static final class ShowSavedMessage extends PrivacyEvent {
            public static final PrivacySettingsViewModel.PrivacyEvent.ShowSavedMessage instance = new PrivacySettingsViewModel.PrivacyEvent.ShowSavedMessage();

            private ShowSavedMessage() {
            }
        }

        public static final class NavigateToPrivacy extends PrivacyEvent {
            public static final NavigateToPrivacy instance = new NavigateToPrivacy();
        }

        // The session ends (a required consent was withdrawn): back to the app's start.
        public static final class NavigateToHostFragment extends PrivacyEvent {
            public static final NavigateToHostFragment instance = new NavigateToHostFragment();
        }

        public static final class NavigateBack extends PrivacyEvent {
            public static final PrivacySettingsViewModel.PrivacyEvent.NavigateBack instance = new PrivacySettingsViewModel.PrivacyEvent.NavigateBack();

            private NavigateBack() {
            }
        }

        private PrivacyEvent() {
        }
    }

    /**
     * One consent row: its title, key, document address and button text.
     */
    public static final class ConsentData {
        public final String title;
        public final String key;
        public final String url;
        public final String buttonText;


        /**
         * Parameters map in order to title, key, url and buttonText; of these, only key goes
         * through l_2.f here.
         */
        public ConsentData(final String str, final String str2, final String str3,
                           final String str4) {
            l_2.f(str2, "key");
            this.title = str;
            this.key = str2;
            this.url = str3;
            this.buttonText = str4;
        }

        // The names the privacy settings read: the consent's version (its key), its document's text and address.
        public final String getVersion() {
            return this.key;
        }

        public final String getLinkTitle() {
            return this.buttonText;
        }

        public final String getLinkUrl() {
            return this.url;
        }


        /**
         * Value equality over all four fields, each compared through l_2.a.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ConsentData) {
                ConsentData consentData = (ConsentData) other;
                return l_2.a(this.title, consentData.title) && l_2.a(this.key,
                        consentData.key) && l_2.a(this.url, consentData.url) && l_2.a(this.buttonText, consentData.buttonText);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // title.hashCode() and buttonText.hashCode() are called directly, so both must be
            // non-null for hashing; key and url are folded in through p_2.a with multiplier 31,
            // between the title and the button text.
            int result = this.title.hashCode() * 31;
            int withKey = p_2.a(this.key, result, 31);
            int withUrl = p_2.a(this.url, withKey, 31);
            return this.buttonText.hashCode() + withUrl;
        }

        @Override
        public final String toString() {
            return "ConsentData(title=" + this.title + ", key=" + this.key + ", url=" + this.url + ", buttonText=" + this.buttonText + ")";
        }
    }
}
