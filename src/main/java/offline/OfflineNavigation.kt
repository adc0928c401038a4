package offline

/** Where the offline screen goes, as the report and pattern-detection screens name it: [setup.SetupDestination]. */
typealias OfflineNavigation = setup.SetupDestination
