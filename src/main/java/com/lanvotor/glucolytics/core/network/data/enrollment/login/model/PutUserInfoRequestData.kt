/*
 * Holds the four profile fields that PutUserInfoProfileData nests under profile.
 */
package com.lanvotor.glucolytics.core.network.data.enrollment.login.model

data class PutUserInfoRequestData(val firstName: String, val lastName: String, val birthYear: Int, val gender: String)
