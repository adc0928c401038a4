package com.lanvotor.glucolytics.feature.velvivo.presentation.calculation

import app.navigation.NavigationHelper
import app.presentation.BaseScopedFragment

/** Back from the screen (its toolbar's arrow), as the system back does. */
internal fun BaseScopedFragment.navigateBack() = NavigationHelper().navigateBack(this)
