package com.lanvotor.glucolytics.feature.report.presentation.select

import androidx.lifecycle.ViewModel
import app.flow.StateSource

/** The report's content screen: whether the device is online ([networkStatus]) when the report is to be generated. */
class ReportContentViewModel(val networkStatus: StateSource) : ViewModel()
