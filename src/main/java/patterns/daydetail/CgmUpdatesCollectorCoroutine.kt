/*
 * Starts collecting the detail view model's CGM value updates, handing each emitted state to a
 * CgmValuesCollector for this fragment.
 */
package patterns.daydetail

suspend fun cgmUpdatesCollectorCoroutine(fragment: PatternDayDetailsFragment): Nothing =
    fragment.detailViewModel.cgmValueUpdates.collect(CgmValuesCollector(fragment))
