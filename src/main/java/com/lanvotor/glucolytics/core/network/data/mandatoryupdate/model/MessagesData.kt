/*
 * Holds a string-to-string map that Gson binds to the JSON key start-up.
 */
package com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model

import com.google.gson.annotations.SerializedName as JsonName
import java.util.HashMap

data class MessagesData(
    @field:JsonName("start-up") val startup: HashMap<String, String>
)
