/*
 * Starts collecting profile data updates from the time provider, forwarding them to
 * ProfileUpdateCollector.
 */
package patterns.daydetail

suspend fun newProfileDataCollectorCoroutine(fragment: PatternDayDetailsFragment) =
    fragment.timeProvider.profileDataFlow.collect(ProfileUpdateCollector(fragment))
