package com.lanvotor.glucolytics.feature.patterns.presentation.detail

/** The details' back actions while the pattern's focus is being edited, under the names PatternDetailsFragment gives them. */
typealias ShowDiscardDialogAction = ShowDiscardDialogLambda

/**
 * Built with the details fragment. The fragment calls it from both the toolbar and the back
 * handler once the pattern changed.
 */
typealias RefreshPatternsAction = RefreshPatternsLambda

/** Leaves the details by the navigation action [destinationId] (PatternDetailsFragment's argument order). */
fun app.navigation.NavigationHelper.navigate(destinationId: Int, fragment: androidx.fragment.app.Fragment) =
    navigate(fragment, destinationId, null)

/** The details stopped: the analytics session's counterpart of onActivityStarted (R8's name of onActivityStopped). */
fun app.analytics.AnalyticsTracker.start() = onActivityStopped()
