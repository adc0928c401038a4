package ref

/** What the splash's introduction use case reads: whether the introduction was completed. */
interface RefA {
    /**
     * True once the introduction has been completed.
     */
    fun getValue(): Boolean
}
