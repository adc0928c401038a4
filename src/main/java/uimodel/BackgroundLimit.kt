package uimodel

/** The hypo threshold shown in the setup's text: the value in the user's unit ([first]) and the unit's label ([second], a string resource). */
data class BackgroundLimit(val first: String, val second: Int)
