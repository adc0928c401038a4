package colors

/** The colour the calendars select and mark a pattern's days in, from its category ([this]) and [patternCode]. */
fun Int.selectionAndMarkingColor(patternCode: Int): Int = d2.KeyValueStore.lookup(this, patternCode)
