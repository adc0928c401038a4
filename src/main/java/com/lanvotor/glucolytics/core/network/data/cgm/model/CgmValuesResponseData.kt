package com.lanvotor.glucolytics.core.network.data.cgm.model

import app.cgm.CgmValueEntity
import com.google.gson.annotations.SerializedName as Field
import app.network.result.PersistenceMapper

/**
 * Final implementation of [PersistenceMapper] to translate a [CgmValuesResponseData] model
 * into a [CgmValueEntity]
 */
data class CgmValuesResponseData(
    /**
     * The timestamp of the reading.
     */
    @Field("timestamp")
    val timestamp: String,

    /**
     * The blood sugar measurement value.
     */
    @Field("value")
    val value: Double,

    /**
     * The datasource is the "device" that the reading originates from.
     */
    @Field("datasource")
    val datasource: Int,

    /**
     * The trend describing at what rate the blood sugar is changing.
     */
    @Field("cgmTrend")
    val cgmTrend: Double? = null,

    /**
     * Flags marked on the reading. The list contains the values of the marks.
     */
    @Field("flags")
    val flags: List<Int>? = null,
): PersistenceMapper<CgmValueEntity> {
    /**
     * Data transposition mapping [CgmValuesResponseData] to [CgmValueEntity].
     */
    override fun mapToPersistenceEntity(): CgmValueEntity {
        // Fields are copied one to one without conversion; a null cgmTrend or flags stays null.
        // Gson sets fields by reflection, so a missing key can leave a non-null property null.
        return CgmValueEntity(
            timestamp = this.timestamp,
            value = this.value,
            datasource = this.datasource,
            cgmTrend = this.cgmTrend,
            flags = this.flags
        )
    }
}
