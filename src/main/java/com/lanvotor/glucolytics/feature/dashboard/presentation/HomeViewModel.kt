package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clinical2.FeatureGate

/** HomeFragment's view model: which dashboard the user gets, the clinical-study one or the commercial one. */
class HomeViewModel(val repository: FeatureGate) : ViewModel() {

    val state = MutableLiveData<UiModel>()

    /**
     * These are the two dashboards the home screen can route to. The state holds one of them.
     */
    sealed class UiModel {
        object ClinicalStudy : UiModel()
        object Dashboard : UiModel()
    }
}
