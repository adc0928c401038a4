package navigation

/**
 * The splash and report screens name the app's navigation helper `Navigator`; it is
 * [app.navigation.NavigationHelper] (Koin binds that one class for every caller).
 */
typealias Navigator = app.navigation.NavigationHelper
