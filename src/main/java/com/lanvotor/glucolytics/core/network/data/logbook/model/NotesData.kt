/*
 * Holds note text with a confidenceId; unlike the sibling models, both fields are non-null.
 */
package com.lanvotor.glucolytics.core.network.data.logbook.model

data class NotesData(
    val notes: String,
    val confidenceId: String,
)
