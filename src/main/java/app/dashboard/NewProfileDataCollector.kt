/*
 * Sends profile data handler events to ProfileStateCollector, which calls the fragment's
 * onNewProfileData only for NewProfileData events.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment

internal suspend fun NewProfileDataCollector(fragment: DashboardFragment) {
    // flowWithLifecycle collects only while the view lifecycle is at least RESUMED, and starts a
    // new collection after each resume.
    fragment.profileDataHandler.events.flowWithLifecycle(
        fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED
    ).collect(ProfileStateCollector(fragment))
}
