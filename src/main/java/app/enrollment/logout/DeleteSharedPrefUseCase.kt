package app.enrollment.logout

import app.intro.IntroductionStore
import app.settings2.SettingsView
import app.store.SettingsStore
import persistence.DataDogSender
import preferences.PrefsWriterKind
import preferences.SharedPrefsWriter

/**
 * A class responsible for clearing shared preferences.
 *
 * @param settingsStore The [SettingsStore] instance used for storing and retrieving settings.
 * @param introductionStore The [IntroductionStore] instance used for storing and retrieving onboarding status.
 * @param settingsViewStore The [SettingsView] instance used for storing feature customizations.
 * @param sharedPrefsWriter The [SharedPrefsWriter] instance used for clearing shared prefs.
 * @param dataDogSender The [SharedPrefsWriter] instance that receives the Datadog monitoring entry.
 */
class DeleteSharedPrefUseCase (
    private val settingsStore: SettingsStore,
    private val introductionStore: IntroductionStore,
    private val settingsViewStore: SettingsView,
    private val sharedPrefsWriter: SharedPrefsWriter,
    private val dataDogSender: SharedPrefsWriter,
) {

    /**
     * Clears the shared preferences by saving and restoring certain values.
     */
    suspend operator fun invoke() {
        // Settings, onboarding state and title are read before clear2 so they can be written back
        // afterwards; reading them after the clear would lose them.
        val oldSettings = settingsStore.getSettings()
        val track = introductionStore.getState()
        val timeout = settingsViewStore.getTitle()

        sharedPrefsWriter.clear2()

        // Sent once per call, after the clear and before any value is restored.
        DataDogSender.send(dataDogSender, hashMapOf("user_monitoring_data_dog" to PrefsWriterKind.LongWriterKind.INSTANCE))

        settingsStore.setSettings(oldSettings)
        introductionStore.setCompleted(track)

        // A null or empty title is not written back, so it stays cleared.
        if (timeout?.isNotEmpty() == true)
            settingsViewStore.setTitle(timeout)
    }

}
