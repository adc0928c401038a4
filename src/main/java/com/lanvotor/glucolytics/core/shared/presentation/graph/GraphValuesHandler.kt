package com.lanvotor.glucolytics.core.shared.presentation.graph

/**
 * The dashboard's name for the minute sync's CGM view model (app.graph3.CgmViewModel, app.di6's single):
 * its uiModel tells the dashboard that new values are there (TimerTriggered) or that the sync is over
 * (RefreshFinished).
 */
typealias GraphValuesHandler = app.graph3.CgmViewModel
