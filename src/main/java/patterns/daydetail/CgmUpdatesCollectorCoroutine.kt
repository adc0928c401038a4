package patterns.daydetail

suspend fun cgmUpdatesCollectorCoroutine(fragment: PatternDayDetailsFragment) =
    fragment.detailViewModel.cgmValueUpdates.collect(CgmValuesCollector(fragment))
