/*
 * Wraps one user comment string in an immutable value with generated equality.
 */
package com.lanvotor.glucolytics.core.network.data.patterns.model

data class PutUserCommentData(
    val userComment: String
)
