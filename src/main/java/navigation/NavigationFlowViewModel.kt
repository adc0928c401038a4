package navigation

/** The app's navigation, under the name the possible-cause screen gives it. */
typealias NavigationFlowViewModel = app.navigation.NavigationHelper
