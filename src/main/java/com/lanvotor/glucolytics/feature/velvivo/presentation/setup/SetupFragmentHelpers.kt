package com.lanvotor.glucolytics.feature.velvivo.presentation.setup

import app.navigation.NavigationHelper
import app.presentation.BaseScopedFragment

/** Back from the setup (its toolbar's arrow, the system back): the screen it was opened from. */
internal fun BaseScopedFragment.navigateBack() = NavigationHelper().popBackStack(this)

/** The fragment's UiModel: the view model's setup states. */
typealias UiModel = SetupUiState
