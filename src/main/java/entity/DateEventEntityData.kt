package entity

import app.dateevent.DateEventEntityFactory

/** The stored start and end of a pattern event: the class app.dateevent.DateEventEntityFactory. */
typealias DateEventEntityData = DateEventEntityFactory

/** [DateEventEntityData] with the parameter names that Kotlin callers use. */
fun DateEventEntityData(start: String, end: String, marker: Unit = Unit): DateEventEntityData = DateEventEntityFactory(start, end)
