package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import app.data.holders.PutFocusedPatternRequestData
import app.network.api.EventApi
import app.patterns.request.PatternsAuthHolder
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData

/** The focused-pattern update of [PatternsAuthHolder], as savePattern names it. */
val PatternsAuthHolder.api: EventApi
    get() = authService

/** Sends a pattern's focus and reminder ([EventApi.updateFocusedPattern]), as savePattern names it. */
suspend fun EventApi.putFocusedPattern(request: PutFocusedPatternRequestData): NetworkResult<NoContentResponseData> =
    updateFocusedPattern(request)
