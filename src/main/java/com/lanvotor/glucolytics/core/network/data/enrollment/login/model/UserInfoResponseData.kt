/*
 * Maps a user-info JSON response, with keys bound by Gson's SerializedName, to a UserInfoEntity.
 * fhirId is the only nullable field that is required, so mapping throws
 * ArgumentValidationException when FHIR_Patient_ID is null. A missing is_visible stays null.
 */
package com.lanvotor.glucolytics.core.network.data.enrollment.login.model

import app.errors.ArgumentValidationException
import com.google.gson.annotations.SerializedName as FieldName
import app.network.result.PersistenceMapper
import app.user.UserInfoEntity

data class UserInfoResponseData(
    @FieldName(value = "sub") val accountId: String,
    @FieldName(value = "name") val name: String,
    @FieldName(value = "family_name") val lastName: String,
    @FieldName(value = "given_name") val firstName: String,
    @FieldName(value = "email") val email: String,
    @FieldName(value = "FHIR_Patient_ID") val fhirId: String?,
    @FieldName(value = "homeCountryCode") val countryCode: String,
    @FieldName(value = "is_visible") val isZentaria: Boolean? = null,
) : PersistenceMapper<UserInfoEntity> {
    override fun mapToPersistenceEntity(): UserInfoEntity {
        // Arguments are positional in the constructor's order. The fhirId check throws before the
        // entity exists, so no partly built entity is returned.
        return UserInfoEntity(
            accountId,
            name,
            lastName,
            firstName,
            email,
            fhirId ?: throw ArgumentValidationException("Missing mandatory field: fhirId"),
            countryCode,
            isZentaria,
        )
    }
}
