package routing

/** Where the offline screen goes, as the profile screen names it: [setup.SetupDestination]. */
typealias NavigateTo = setup.SetupDestination
