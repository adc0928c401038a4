package listeners

/** Told when a checkable row's checked state changes. */
fun interface CheckedChangeListener {
    /**
     * This call carries no argument, so a listener has to look up the new state itself.
     */
    fun onCheckedChanged()
}
