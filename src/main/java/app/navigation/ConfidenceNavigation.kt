package app.navigation

import androidx.fragment.app.Fragment

/**
 * The Confidence CGM's connect action: the home screen (dashboard), whose pairing card pairs the
 * patient's Confidence CGM automatically (PairConfidenceUseCase).
 */
fun NavigationHelper.openConfidenceHome(fragment: Fragment) = navigateToDashboard(fragment)
