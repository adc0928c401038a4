package com.lanvotor.glucolytics.core.network.data.evviVan.model

/**
 * Request DTO holding log data.
 * @property data The log data.
 */
data class LogData(val data: String)
