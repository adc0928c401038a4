package navigation

/** The onboarding's finish screen names the one-shot event observer `navigation.EventObserver`: it is [app.navigation.EventObserver]. */
typealias EventObserver<T> = app.navigation.EventObserver<T>
