package formatting

/** String.format over the first [count] of [args] (the compiled form of Kotlin's `format(this, *args)`, [description]). */
object StringFormatter {
    /**
     * If count exceeds args.size, copyOf pads with nulls; if it is smaller, the extra arguments
     * are dropped.
     */
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, format: String, @Suppress("UNUSED_PARAMETER") description: String): String =
        String.format(format, *args.copyOf(count))
}
