package com.lanvotor.glucolytics.core.network.data.consent.model

import com.google.gson.annotations.SerializedName as ApiName

/**
 * Data class representing the structure of a consent response.
 *
 * This class holds the details of consent for a category,
 * including legal statements and custom language data.
 *
 * @property required Indicates if consent is required for this category.
 * @property legalStatements A map containing legal statements and property data,
 * categorized by languages.
 * @property idx An index of the consent.
 * @property mandatory Indicates whether consent for the category is mandatory.
 */
data class ConsentResponseData(
    @ApiName("required")
    val required: Boolean,
    @ApiName("legalStatements")
    val legalStatements: Map<String, LanguageData>,
    @ApiName("idx")
    val idx: Int,
    @ApiName("mandatory")
    val mandatory: Boolean,
)
