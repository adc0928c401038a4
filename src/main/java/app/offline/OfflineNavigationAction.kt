package app.offline

/** Where the offline screen goes, as the pattern-detection setup names it: [setup.SetupDestination]. */
typealias OfflineNavigationAction = setup.SetupDestination
