package com.lanvotor.glucolytics.feature.velvivo.presentation.details

/** Where the details' recalculation stands (VelviVoDetailsViewModel.newProfileState): the spinner shows while LOADING. */
enum class NewProfileData {
    INVALID,
    /**
     * The only state in which the spinner shows; every other value hides it.
     */
    LOADING,
    COMPLETED,
    FAILED,
    NO_DATA,
}
