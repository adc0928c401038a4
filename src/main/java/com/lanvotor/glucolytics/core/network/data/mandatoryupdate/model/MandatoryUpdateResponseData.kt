/*
 * Pairs a required selector with a configuration that may be null.
 */
package com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model

data class MandatoryUpdateResponseData(
    val selector: SelectorData,
    val configuration: ConfigurationData?
)
