/*
 * Backs the enrollment welcome screen by publishing which product the app runs as and turning the
 * two button taps into navigation events. The product starts as Commercial and is switched once,
 * in the constructor, to ClinicalStudy when the feature gate reports clinical studies enabled.
 * After that, only the read-only productTypeFlow is exposed, so nothing in this class changes it
 * again. Each tap asks the injected FlowUrlBuilder for one flow's URL, parses it into a Uri and
 * posts it in an EventWrapper on navigationEvents.
 */
package com.lanvotor.glucolytics.feature.enrollment.presentation.welcome;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clinical2.FeatureGate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.navigation.EventWrapper;

import kotlinx.coroutines.flow.StateFlow;

import urls.Flow;
import urls.FlowUrlBuilder;

public final class WelcomeViewModel extends ViewModel {
    /**
     * Used only by the two tap handlers to build flow URLs.
     */
    public final FlowUrlBuilder enrollmentRepository;
    /**
     * The handlers write this with setValue, which LiveData allows only on the main thread, so
     * they must be called from there.
     */
    public final MutableLiveData<EventWrapper<NavigationEvent>> navigationEvents;
    /**
     * Starts as Commercial. It holds ClinicalStudy from the end of construction when the gate was
     * on.
     */
    public final StateFlow<ProductType> productTypeFlow;

    public WelcomeViewModel(FlowUrlBuilder enrollmentRepository, FeatureGate featureGate) {
        this.enrollmentRepository = enrollmentRepository;
        this.navigationEvents = new MutableLiveData<>();
        // This mutable flow is referenced only inside the constructor, so once construction ends
        // nothing here can write the product state.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(ProductType.Commercial.INSTANCE);
        this.productTypeFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
        // The gate is read once, here. A later change of the gate does not reach productTypeFlow.
        if (featureGate.isClinicalStudiesEnabled()) {
            // Switch to the clinical study product, retrying until the update is applied.
            do {
            } while (!stateFlow.compareAndSet(stateFlow.getValue(), ProductType.ClinicalStudy.INSTANCE));
        }
    }

    /** "Sign in": opens the sign-in page (the login flow's URL). */
    public final void onSignInClicked() {
        // The string the builder returns for LoginFlow goes through Uri.parse and is sent as
        // NavigateToLogin. Uri.parse does not validate, so a malformed string still yields a Uri.
        navigationEvents.setValue(new EventWrapper<>(new NavigationEvent.NavigateToLogin(Uri.parse(enrollmentRepository.buildUrl(Flow.LoginFlow.instance)))));
    }

    /** "Create account": opens the registration page (the invitation flow's URL). */
    public final void onRegistrationClicked() {
        // Follows the same path as sign-in, using the invitation flow and the
        // NavigateToRegistration event.
        navigationEvents.setValue(new EventWrapper<>(new NavigationEvent.NavigateToRegistration(Uri.parse(enrollmentRepository.buildUrl(Flow.InvitationFlow.instance)))));
    }

    /**
     * Navigation events for this screen. Close is a data-less singleton, while the two navigate
     * events carry their target Uri and compare by it.
     */
    public static abstract class NavigationEvent {

        public static final class Close extends NavigationEvent {
            public static final Close INSTANCE = new Close();
        }

        public static final class NavigateToLogin extends NavigationEvent {
            public final Uri uri;

            public NavigateToLogin(Uri uri) {
                this.uri = uri;
            }

            /**
             * Value equality on uri, through Intrinsics.areEqual, under which two null uris count
             * as equal.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToLogin)) {
                    return false;
                }
                final NavigateToLogin other = (NavigateToLogin) obj;
                return Intrinsics.areEqual(this.uri, other.uri);
            }

            @Override
            public final int hashCode() {
                Uri uri = this.uri;
                // A null uri hashes to 0, which keeps hashCode consistent with equals treating two
                // nulls as equal.
                return uri == null ? 0 : uri.hashCode();
            }

            @Override
            public final String toString() {
                return "NavigateToLogin(uri=" + this.uri + ")";
            }
        }

        public static final class NavigateToRegistration extends NavigationEvent {
            public final Uri uri;

            public NavigateToRegistration(Uri uri) {
                this.uri = uri;
            }

            /**
             * Same value equality as NavigateToLogin, but only against other
             * NavigateToRegistration instances.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToRegistration)) {
                    return false;
                }
                final NavigateToRegistration other = (NavigateToRegistration) obj;
                return Intrinsics.areEqual(this.uri, other.uri);
            }

            @Override
            public final int hashCode() {
                Uri uri = this.uri;
                return uri == null ? 0 : uri.hashCode();
            }

            @Override
            public final String toString() {
                return "NavigateToRegistration(uri=" + this.uri + ")";
            }
        }
    }

    /**
     * Two product variants, each exposed as a singleton. Equality is by class, so the
     * compareAndSet in the constructor can match the current value by equals.
     */
    public static abstract class ProductType {

        public static final class ClinicalStudy extends ProductType {
            public static final ClinicalStudy INSTANCE = new ClinicalStudy();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ClinicalStudy)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed hash is consistent with class-based equals because all instances of this
                // class are equal.
                return -918458449;
            }

            @Override
            public final String toString() {
                return "ClinicalStudy";
            }
        }

        public static final class Commercial extends ProductType {
            public static final Commercial INSTANCE = new Commercial();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Commercial)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed hash, for the same reason as ClinicalStudy.
                return -737802063;
            }

            @Override
            public final String toString() {
                return "Commercial";
            }
        }
    }
}
