package com.lanvotor.glucolytics.core.network.data.sync.model

import entry.EntryEntityData

// The entity constructor under the parameter names that the mapper of this package uses: Kotlin
// cannot name the parameters of a Java constructor. The trailing marker parameter keeps positional
// calls on the constructor itself.
// The mapper names the entity's fields as the logbook API does (bgValue for bgmValue, notess for the
// note); it has no patient yet, so the FHIR id and the sync status come as shorttermId and shorttermProb.
internal fun EntryEntityData(
    uuid: String,
    bgValue: Double?,
    bgmDataSource: Int?,
    estimatedCarbs: Double?,
    mealType: Int?,
    mealComposition: Int?,
    carbsComplexity: Int?,
    basalInsulinDataSource: Int?,
    basalInsulinValue: Double?,
    bolusInsulinDataSource: Int?,
    bolusInsulinValue: Double?,
    notess: String?,
    timestamp: String?,
    shorttermId: String,
    shorttermProb: Int,
    marker: Unit = Unit,
): EntryEntityData = EntryEntityData(
    uuid,
    timestamp,
    bgValue,
    bgmDataSource,
    estimatedCarbs,
    mealType,
    mealComposition,
    carbsComplexity,
    basalInsulinValue,
    basalInsulinDataSource,
    bolusInsulinValue,
    bolusInsulinDataSource,
    shorttermId,
    notess,
    shorttermProb,
)
