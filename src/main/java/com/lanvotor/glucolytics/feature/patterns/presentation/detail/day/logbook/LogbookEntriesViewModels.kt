package com.lanvotor.glucolytics.feature.patterns.presentation.detail.day.logbook

/** The day screen's logbook view model: logbook.LogbookEntriesViewModel, which app.di3 builds. */
typealias LogbookEntriesViewModel = logbook.LogbookEntriesViewModel
