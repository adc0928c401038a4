package com.lanvotor.glucolytics.core.common.presentation

import app.presentation.UiResult

/** A screen's state as the simulator's login observes it: the app's UiResult (loading, success, error). */
typealias ViewState<T> = UiResult<T>
