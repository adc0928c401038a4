/*
 * Nests the profile request fields under a single profile property.
 */
package com.lanvotor.glucolytics.core.network.data.enrollment.login.model

data class PutUserInfoProfileData(val profile: PutUserInfoRequestData)
