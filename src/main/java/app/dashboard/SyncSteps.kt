package app.dashboard

import app.dashboard.domain.EventUseCaseHolder
import app.glucose.CgmValuesRequest
import app.network.result.NetworkResult
import app.storage4.LastPatternsCallStore
import app.sync.SyncStartTimeResolver
import com.lanvotor.glucolytics.core.network.data.integration.model.GetIntegrationStatusRequestData
import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData
import com.lanvotor.glucolytics.core.network.data.onboarding.model.GetUserProfileRequestData
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel
import config.BuildConfigProvider
import kotlin.coroutines.Continuation
import profile.UserProfileRepository

// The steps of the dashboard's sync (SyncUserDataCoroutine), as it creates them, each running its request.

/** The integration status step ([IntegrationStatusFetch]'s request). */
class IntegrationStatusFetch(
    private val syncViewModel: SyncViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = IntegrationStatusFetch(syncViewModel)
}

/** The profile step ([UserProfileRequest]'s request). */
class UserProfileRequest(
    private val syncViewModel: SyncViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = UserProfileRequest(syncViewModel)
}

/** The patterns step ([PrepareRequestsSync]'s request). */
class PrepareRequestsSync(
    private val syncViewModel: SyncViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = PrepareRequestsSync(syncViewModel)
}

/** One step of CGM values: the values of [request]'s time window, kept on the device as they come. */
class CgmDataSyncContinuation(
    private val syncViewModel: SyncViewModel,
    private val request: CgmValuesRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    /**
     * The step's result is the client's answer as it comes back. The request's apiKey,
     * authorization, patientId and filter are passed in that order.
     */
    override suspend fun invoke(): Any? =
        syncViewModel.useCaseHolder.cgmValuesUseCase.authClient.getLatestCgmValue(
            request.apiKey, request.authorization, request.patientId, request.filter,
        )
}

// The use cases and providers, as the steps' bodies name them.

internal val SyncUseCaseHolderData.getPatterns get() = getPatternsUseCase

/**
 * These getters only rename the holder's members. Nothing is wrapped or cached here.
 */
internal val SyncUseCaseHolderData.getUserProfile get() = getUserProfileUseCase

internal val SyncUseCaseHolderData.getIntegrationStatus get() = getIntegrationStatusUseCase

/** When the patterns were last fetched. */
internal val SyncUseCaseHolderData.syncHistory get() = getLastPatternsCallTimestampUseCase

/**
 * The same provider under the LastPatternsCallStore type, so hasSynced can be called on it.
 */
internal val SyncStartTimeResolver.preferences: LastPatternsCallStore get() = lastSyncProvider

/** Whether the patterns were fetched before. */
internal fun LastPatternsCallStore.hasSynced(): Boolean = !get().isNullOrBlank()

/** The time to fetch the patterns from: shortly before their last fetch. */
internal fun SyncUseCaseHolderData.getLastSyncDate(): String = getLastPatternsCallTimestampUseCase.resolve()

/**
 * The token is read again on every call and is not kept here.
 */
internal fun SyncUseCaseHolderData.getAccessToken(): String = getTokenUseCase.get()

/**
 * As an operator, the repository can be called with the request like a function, as the step
 * bodies do. It only forwards to getUserProfile.
 */
internal suspend operator fun UserProfileRepository.invoke(request: GetUserProfileRequestData) = getUserProfile(request)

/**
 * Only apiKey, authorization and fhirId are taken from the request. No other field reaches the
 * event repository.
 */
internal suspend operator fun EventUseCaseHolder.invoke(
    request: GetIntegrationStatusRequestData,
): NetworkResult<IntegrationStatusResponseData> =
    eventRepository.getIntegrationStatus(request.apiKey, request.authorization, request.fhirId)

/**
 * Short names for the provider holder's members, as the steps read them. No copy is made here.
 */
internal val SyncProviderHolderData.clock get() = dateTimeProvider

internal val SyncProviderHolderData.config: BuildConfigProvider get() = buildConfigProvider

/** Reads the build's settings, if not read yet. */
internal fun BuildConfigProvider.load() = ensureLoaded()
