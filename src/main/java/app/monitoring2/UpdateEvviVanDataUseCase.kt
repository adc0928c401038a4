package app.monitoring2

import android.content.Context
import android.os.Build
import app.monitoring.MonitoringApi
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.settings.DataDogStore
import app.store.UserPrefs
import appinfo.getAppVersion
import com.google.gson.Gson
import com.lanvotor.glucolytics.core.network.data.evviVan.model.EvviVanData
import config.BuildConfigProvider
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * User monitoring (EvviVan): sends the app's name and version and the phone's maker, model and OS for the signed-in
 * patient. The repository keeps the data the backend accepted (DataDogStore); the data goes again only when it
 * differs from that copy, that is when the patient, the phone's OS or the app's version changed (EvviVanData's
 * equality). Answers null when nothing was sent. The dashboard starts it on each of its states while the prediction
 * loads, so one upload at a time compares and sends.
 */
class UpdateEvviVanDataUseCase(
    private val repository: MonitoringApi,
    private val cache: DataDogStore,
    private val userInfo: UserPrefs,
    private val buildConfig: BuildConfigProvider,
    private val context: Context,
) {
    suspend operator fun invoke(): NetworkResult<NoContentResponseData>? = sending.withLock {
        // Without a signed-in patient, nothing is sent and the answer is null.
        val patientId = userInfo.fhirId() ?: return@withLock null
        val data = EvviVanData(
            applicationName = context.applicationInfo.loadLabel(context.packageManager).toString(),
            applicationVersion = context.getAppVersion(),
            phoneManufacturer = Build.MANUFACTURER.orEmpty(),
            phoneModel = Build.MODEL.orEmpty(),
            phoneOS = "Android ${Build.VERSION.RELEASE}",
            recordPatientID = patientId,
            lastUpdated = ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        )
        // The data is compared with the stored copy; a missing or unreadable copy never matches,
        // so in that case the data is sent.
        if (lastSent() == data) {
            return@withLock null
        }
        // The network result is returned as it is; nothing here writes to cache.
        repository.postEvviVan(buildConfig.apiKey, data)
    }

    /**
     * An empty or malformed stored string counts as no copy instead of failing the upload.
     */
    private fun lastSent(): EvviVanData? = cache.dataDogToken
        ?.takeIf { it.isNotEmpty() }
        ?.let { runCatching { Gson().fromJson(it, EvviVanData::class.java) }.getOrNull() }

    private companion object {
        /**
         * The lock lives in the companion, so all instances share it and two uploads never compare
         * and send at once.
         */
        val sending = Mutex()
    }
}
