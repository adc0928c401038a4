package app.prediction2

/** [TargetRangeData] under the parameter names that Kotlin callers use (the marker keeps positional calls on the constructor). */
fun TargetRangeData(lower: Int, upper: Int, hypo: Int, hyper: Int, marker: Unit = Unit): TargetRangeData =
    TargetRangeData(lower, upper, hypo, hyper)
