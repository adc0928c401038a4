package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation.EventWrapper
import app.presentation2.ItemHolder
import app.presentation2.ProfileHolder
import app.store.SettingsStore
import config.BuildConfigProvider

/**
 * The simulator's web login (SimulatorConnectWebViewLoginFragment; DevicesModuleDefinition builds it
 * with SimulatorViewModelFactory). [uiEvents]: what the screen shows (the simulator's login page for
 * the signed-in user's access token, the error overlay hidden, back to the connect screen). [events]:
 * what the page's WebView client reports (SimulatorWebViewClient): the backend's redirect to
 * [callbackUrl] once the simulator is paired, another URL, or the simulator answering an HTTP error.
 */
class SimulatorConnectViewModel(
    buildConfigProvider: BuildConfigProvider,
    @JvmField val sessionStore: ItemHolder,
    @JvmField val profileHolder: ProfileHolder,
) : ViewModel() {

    @JvmField
    val uiEvents = MutableLiveData<EventWrapper<UiModel>>()

    @JvmField
    val events = MutableLiveData<EventWrapper<Event>>()

    /** The page the backend redirects the simulator's login to once it has paired the CGM. */
    @JvmField
    val callbackUrl: String = buildConfigProvider.platformBaseUrl + "oidc/success"

    /** The simulator's login page; %s is the signed-in user's access token. */
    val simulationUrlTemplate: String = buildConfigProvider.platformBaseUrl + SIMULATOR_LOGIN

    /**
     * platformBaseUrl is joined with no slash, so it must end in one. With a base ending in "/",
     * the page is base + "simulator/login?token=%s"; without the slash the two run together.
     */
    companion object {
        /** The simulator's login page under the backend's base URL; %s is the access token. */
        const val SIMULATOR_LOGIN = "simulator/login?token=%s"
    }

    sealed class UiModel {
        object HideOverlay : UiModel()

        class LoadSimulatorUrl(val url: String) : UiModel()

        object NavigateToCgmConnect : UiModel()
    }

    sealed class Event {
        /**
         * Unlike the other events this is a class, so each failure is a distinct instance.
         */
        class SimulatorUnavailable : Event()

        object CallbackUrlLoaded : Event()

        object OtherUrlLoaded : Event()
    }
}

/** The signed-in user's session: the stored tokens. */
val ItemHolder.session: SettingsStore get() = item

/**
 * getTokens is called on every call, and nothing is kept here.
 */
fun SettingsStore.accessToken(): String = getTokens().accessToken
