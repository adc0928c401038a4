package com.lanvotor.glucolytics.feature.patterns.presentation.detail.causes.data

/** A possible cause with its articles, under the package the cause screen imports it from. */
typealias PossibleCausePresentationData = app.patterns.causes.PossibleCausePresentationData
