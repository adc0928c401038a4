/*
 * Carries only the token string for a user-info request.
 */
package com.lanvotor.glucolytics.core.network.data.enrollment.login.model

data class UserInfoRequestData(val token: String)
