/*
 * Gathers the optional parts of one logbook entry (glucose reading, meal, notes, basal and bolus
 * insulin) under a shared uuid and timestamp, and flattens them into a single EntryEntityData row
 * for storage. Any part may be missing, and each missing part leaves its columns null instead of
 * making the mapping fail.
 */
package com.lanvotor.glucolytics.core.network.data.sync.model

import app.network.result.PersistenceMapper
import com.lanvotor.glucolytics.core.network.data.logbook.model.BasalInsulinData
import com.lanvotor.glucolytics.core.network.data.logbook.model.BgmData
import com.lanvotor.glucolytics.core.network.data.logbook.model.BolusInsulinData
import com.lanvotor.glucolytics.core.network.data.logbook.model.MealData
import com.lanvotor.glucolytics.core.network.data.logbook.model.NotesData
import entryvalue.CombinedResponseEnum
import entry.EntryEntityData

/**
 * Only uuid is required; timestamp and every nested part are nullable, so they are read with safe
 * calls during mapping.
 */
data class CombinedResponseData(
    val uuid: String,
    val timestamp: String?,
    val bgmData: BgmData?,
    val mealData: MealData?,
    val notesData: NotesData?,
    val basalInsulinData: BasalInsulinData?,
    val bolusInsulinData: BolusInsulinData?,
) : PersistenceMapper<EntryEntityData> {
    /**
     * Maps the combined transfer object to the entry entity to be persisted.
     */
    override fun mapToPersistenceEntity(): EntryEntityData {
        // The when subject is the constant BGM, so the BGM branch below is the one that runs.
        return when (CombinedResponseEnum.BGM) {
            // Example: an entry with only bgmData and a timestamp gets bgValue and bgmDataSource
            // set, while the meal, insulin and notes fields stay null.
            CombinedResponseEnum.BGM -> {
                //bgm
                EntryEntityData(
                    uuid = this.uuid,
                    bgValue = this.bgmData?.value,
                    bgmDataSource = this.bgmData?.datasource,
                    //meal
                    estimatedCarbs = this.mealData?.estimatedCarbs,
                    mealType = this.mealData?.mealType,
                    mealComposition = this.mealData?.mealComposition,
                    carbsComplexity = this.mealData?.carbsComplexity,
                    //basal-insulin data
                    basalInsulinDataSource = this.basalInsulinData?.datasource,
                    basalInsulinValue = this.basalInsulinData?.value,
                    //bolus-insulin data
                    bolusInsulinDataSource = this.bolusInsulinData?.datasource,
                    bolusInsulinValue = this.bolusInsulinData?.value,
                    //notes data
                    notess = this.notesData?.notes,
                    timestamp = this.timestamp,
                    // other data
                    shorttermId = "",
                    shorttermProb = 0,
                )
            }
        }
    }
}
