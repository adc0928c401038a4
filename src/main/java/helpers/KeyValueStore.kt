package helpers

/** The colour a pattern's days are marked with in its calendar (d2.KeyValueStore), under the name the day screen's view model calls. */
object KeyValueStore {

    /**
     * Arguments go to lookup in the same order: category first, then code.
     */
    @JvmStatic
    fun H(patternCategory: Int, patternCode: Int): Int = d2.KeyValueStore.lookup(patternCategory, patternCode)
}
