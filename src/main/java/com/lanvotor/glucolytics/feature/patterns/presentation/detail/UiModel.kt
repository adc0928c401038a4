package com.lanvotor.glucolytics.feature.patterns.presentation.detail

/** The patterns' interval screens' states (calendar, graph, note ...) are zenlavex.PatternIntervalUiModel. */
typealias UiModel = zenlavex.PatternIntervalUiModel
