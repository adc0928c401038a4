package com.lanvotor.glucolytics.core.network.data.cgm.model

import app.cgm.CgmValueEntity

// The entity constructor under the parameter names that the mapper of this package uses: Kotlin
// cannot name the parameters of a Java constructor. The trailing marker parameter keeps positional
// calls on the constructor itself.
internal fun CgmValueEntity(
    timestamp: String,
    value: Double,
    datasource: Int,
    cgmTrend: Double?,
    flags: List<Int>?,
    marker: Unit = Unit,
): CgmValueEntity = CgmValueEntity(timestamp, value, datasource, cgmTrend, flags)
