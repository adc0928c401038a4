/*
 * Holds focus and reminder settings for a pattern, declared without SerializedName annotations.
 */
package com.lanvotor.glucolytics.core.network.data.patterns.model

data class PutFocusedPatternRequest(
    val isFocused: Boolean,
    val scheduledTimestamp: String,
    val setReminder: Boolean,
    val repeatDays: Int,
)
