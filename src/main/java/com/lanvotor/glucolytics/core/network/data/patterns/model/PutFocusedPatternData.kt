/*
 * Wraps a PutFocusedPatternRequest under the single property patternData.
 */
package com.lanvotor.glucolytics.core.network.data.patterns.model

data class PutFocusedPatternData(
    val patternData: PutFocusedPatternRequest
)
