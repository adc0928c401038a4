/*
 * Decides which clinical-study mode applies to the current user and publishes it as a StateFlow
 * for the dashboard. A locally stored selected study equal to REGULAR gives Regular at once.
 * Otherwise the remote user info is fetched, its isZentaria flag is written back to the stored
 * user entity, and the status becomes ZentaRia or Blinded. When the remote info or its flag is
 * missing, the flag already in the local database decides, and Error results when that is missing
 * too.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation.cs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.UserInfoData
import app.clinical.ClinicalStudyUseCasesData
import app.user.UserInfoEntity
import config.BuildConfigProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.services.ServiceLocator
import app.userinfo.UserInfoHandler

class ClinicalStudyViewModel(
    private val repository: ClinicalStudyUseCasesData,
    private val preferences: BuildConfigProvider,
    private val dispatcherProvider: ServiceLocator,
    private val analytics: UserInfoHandler,
) : ViewModel() {
    /**
     * Starts as Undefined, which the fragment ignores, and each check replaces it with exactly one
     * outcome.
     */
    private val statusFlow = MutableStateFlow<ClinicalStudyStatus>(ClinicalStudyStatus.Undefined)
    internal val status = statusFlow.asStateFlow()

    fun checkClinicalStudyState() {
        viewModelScope.launch(ServiceLocator().primaryService) {
            checkIsClinicalStudyActivated()
        }
    }

    private suspend fun checkIsClinicalStudyActivated() {
        // The stored value is an int compared with the enum's ordinal, so reordering
        // ClinicalStudyType's constants changes which users count as regular.
        repository.getUserInfoUseCase()?.selectedClinicalStudy?.let { csType ->
            if (csType == ClinicalStudyType.REGULAR.ordinal) {
                statusFlow.update { ClinicalStudyStatus.Regular }
            } else {
                repository.getRemoteUserInfoUseCase()?.let { updateStatus(it) } ?: handleLocalDatabaseFlag()
            }
        } ?: run {
            // With no stored selection, the remote answer also sets IS_TROJAN_STUDY, while a null
            // isTrojanStudy leaves the preference untouched.
            repository.getRemoteUserInfoUseCase()?.let { remoteUserInfo ->
                if (remoteUserInfo.isTrojanStudy == true) {
                    preferences.putBoolean(IS_TROJAN_STUDY, true)
                } else if (remoteUserInfo.isTrojanStudy == false) {
                    preferences.putBoolean(IS_TROJAN_STUDY, false)
                }
                updateStatus(remoteUserInfo)
            } ?: run {
                handleLocalDatabaseFlag()
            }
        }
    }

    private suspend fun updateStatus(remoteUserInfo: UserInfoData) {
        // A null isZentaria means the remote gave no answer, so the local database flag decides
        // instead.
        remoteUserInfo.isZentaria?.let { isZentaria ->
            withContext(dispatcherProvider.ioService) {
                repository.putUserInfoUseCase(setUpUserEntity(isZentaria = isZentaria))
            }
            // Updated only after the database write finishes, so a later local-flag check reads
            // the same value.
            statusFlow.update {
                if (remoteUserInfo.isZentaria == true) ClinicalStudyStatus.ZentaRia else ClinicalStudyStatus.Blinded
            }
        } ?: run { handleLocalDatabaseFlag() }
    }

    private suspend fun handleLocalDatabaseFlag() {
        withContext(dispatcherProvider.ioService) {
            val userId = repository.userDataSource.session.getUserId() ?: ""
            val dbStatus = repository.userInfoDao.getUserInfo(userId)?.isZentaria
            // A missing user row and a missing flag both end as Error, which the fragment shows
            // with its retry button.
            if (dbStatus == null) statusFlow.update { ClinicalStudyStatus.Error }
            else {
                val newStatus = if (dbStatus) ClinicalStudyStatus.ZentaRia else ClinicalStudyStatus.Blinded
                statusFlow.update { newStatus }
            }
        }
    }

    /** The stored user info with the study's flag, as the remote user info gave it. */
    private fun setUpUserEntity(isZentaria: Boolean): UserInfoEntity? =
        repository.userInfoDao.getUserInfo(repository.userDataSource.session.getUserId())?.copy(isZentaria = isZentaria)

    /**
     * Every status is a stateless object, so the StateFlow ignores setting the status it already
     * holds and collectors see no repeat.
     */
    internal sealed class ClinicalStudyStatus {
        internal data object Undefined : ClinicalStudyStatus()

        internal data object Loading : ClinicalStudyStatus()

        internal data object ZentaRia : ClinicalStudyStatus()

        internal data object Blinded : ClinicalStudyStatus()

        internal data object Regular : ClinicalStudyStatus()

        internal data object Error : ClinicalStudyStatus()
    }
}
