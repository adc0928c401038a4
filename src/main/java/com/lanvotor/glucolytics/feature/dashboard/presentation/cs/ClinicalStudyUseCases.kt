package com.lanvotor.glucolytics.feature.dashboard.presentation.cs

import app.auth.UserInfoData
import app.clinical.ClinicalStudyUseCasesData
import app.network.result.NetworkResult
import app.presentation2.ProfileHolder
import app.store.UserPrefs
import app.syvador.AutomaticPairingCardViewModel
import app.user.UserInfoEntity
import config.BuildConfigProvider
import config.ConfigSource

// ClinicalStudyViewModel's and ClinicalStudyDashboardFragment's members under the names they call them.

/** The clinical studies a user can be enrolled in; a regular one shows the commercial dashboard. */
enum class ClinicalStudyType { REGULAR }

/** The setting that keeps whether the user takes part in the trojan study. */
const val IS_TROJAN_STUDY = "is_trojan_study"

/** The signed-in user's info kept on the device. */
fun ClinicalStudyUseCasesData.getUserInfoUseCase(): UserInfoEntity? =
    getLocalUserInfoUseCase.getUserInfo(getFhirIdUseCase.repository.getFhirId())

/** The signed-in user's info from the backend; null when it can't be had. */
suspend fun ClinicalStudyUseCasesData.getRemoteUserInfoUseCase(): UserInfoData? =
    (userInfoUseCase.service.getUserInfo(BuildConfigProvider().apiKey, "Bearer " + getTokenUseCase.getToken()) as? NetworkResult.SuccessData)?.data

/** Keeps [userInfo] on the device. */
fun ClinicalStudyUseCasesData.putUserInfoUseCase(userInfo: UserInfoEntity?) {
    // A null user info is skipped, so the stored copy is kept, not cleared.
    userInfo?.let { getLocalUserInfoUseCase.store.save(it) }
}

/**
 * This is the same use case getUserInfoUseCase reads the FHIR id from, seen as a ProfileHolder.
 */
val ClinicalStudyUseCasesData.userDataSource: ProfileHolder get() = getFhirIdUseCase

/**
 * This is the local user info use case itself, seen as a ConfigSource.
 */
val ClinicalStudyUseCasesData.userInfoDao: ConfigSource get() = getLocalUserInfoUseCase

/** The signed-in user's session. */
val ProfileHolder.session: UserPrefs get() = profile

/**
 * The study the user chose on the set-clinical-study screen: that screen (R.id.set_clinical_study_fragment)
 * is not in this build and the stored user info keeps no choice, so there is none.
 */
val UserInfoEntity.selectedClinicalStudy: Int? get() = null

/** The user info endpoint's trojan-study flag: the app's user info model doesn't carry it, so it is unknown. */
val UserInfoData.isTrojanStudy: Boolean? get() = null

/** Starts the automatic Confidence pairing, as the clinical-study dashboard asks for it. */
fun AutomaticPairingCardViewModel.startPairing(isClinicalStudy: Boolean, marker: Unit = Unit) = startPairing(isClinicalStudy)
