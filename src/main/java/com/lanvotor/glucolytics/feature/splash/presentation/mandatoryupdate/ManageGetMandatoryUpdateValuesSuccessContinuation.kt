/*
 * Decides from the remote mandatory-update configs whether the running version must be updated. It
 * takes the first entry typed "block" and compares its selector version numerically with the local
 * version. If there is no such entry, no version, or the local version is not older, it emits
 * NoUpdate. Otherwise it tracks an analytics event on the IO dispatcher and publishes an
 * UpdateMessage carrying localized text and the target URL.
 */
package com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate

import app.analytics.CountlyEventData
import app.navigation.EventWrapper
import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData
import java.util.Locale
import kotlinx.coroutines.withContext

internal suspend fun manageGetMandatoryUpdateValuesSuccess(
    viewModel: MandatoryUpdateViewModel,
    responseList: List<MandatoryUpdateResponseData>,
    currentLocale: Locale,
) {
    val preferredLanguageCode = currentLocale.language

    // Only the part of the version name before the first "_" is compared
    var currentVersion: String = "3.1.4-commercial"
    if(currentVersion.contains("_")){
        currentVersion = currentVersion.substring(0, currentVersion.indexOf("_"))
    }


    // This runs before any branch, so it happens even when no update follows; its return value is
    // unused.
    viewModel.getEntryToPushValue()

    // Filter to get the required block if exists
    val selectedConfig = responseList.firstOrNull{ data ->
        data.configuration?.type == "block"
    }

    if (selectedConfig == null) {
        viewModel.events.value = EventWrapper(
            MandatoryUpdateViewModel.Event.NoUpdate
        )
        return
    }

    val versionFromRemoteSource = selectedConfig.selector.version
    // Example: local "3.1.4-commercial" against remote "3.2" compares 1 with 2, gives -1, and
    // continues to the update; against "3.1.4" it gives 0 and emits NoUpdate.
    if (versionFromRemoteSource == null || compareVersions(currentVersion, versionFromRemoteSource) >= 0) {
        viewModel.events.value = EventWrapper(
            MandatoryUpdateViewModel.Event.NoUpdate
        )
        return
    }

    // Tracking runs on IO, and execution resumes on the caller's context before the LiveData value
    // is set below.
    withContext(viewModel.dispatcherProvider.io) {
        viewModel.countlyWrapper.trackEvent(
            CountlyEventData(
                "MandatoryVersionUpdateDetected",
                mapOf(
                    "Old version" to currentVersion,
                    "new version" to versionFromRemoteSource
                )
            )
        )
    }
    selectedConfig.configuration?.let { conf ->
        val messageMap = conf.messages.startup

        //If map is in preferred user language, return it; else if map is english return it; else return anything
        val userMessage = if (messageMap[preferredLanguageCode] != null) {
            // Example: for locale "de" with messages {en, fr} the English text is chosen; with
            // only {fr} the French one is used; an empty map makes first() throw
            // NoSuchElementException.
            messageMap[preferredLanguageCode]!!
        } else if (messageMap["en"] != null) {
            messageMap["en"]!!
        } else {
            messageMap.values.first()
        }
        viewModel.reportOption.value = MandatoryUpdateViewModel.ReportOption.UpdateMessage(
            text = userMessage,
            updateURL = conf.targetUrl
        )
    }
}

/**
 * Compares dot-separated segments pairwise by their leading digits, so "1.10" is greater than
 * "1.9" and "2" equals "2.0". A missing segment, a non-numeric one, or one too large for a Long
 * counts as 0.
 */
private fun compareVersions(a: String, b: String): Int {
    val pa = a.split(".")
    val pb = b.split(".")
    for (i in 0 until maxOf(pa.size, pb.size)) {
        val x = pa.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        val y = pb.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        if (x != y) return x.compareTo(y)
    }
    return 0
}
