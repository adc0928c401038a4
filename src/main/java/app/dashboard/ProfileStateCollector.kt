package app.dashboard

import app.profile.ProfileDataHandler
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Notifies the dashboard when the profile data handler reports new profile data.
 */
class ProfileStateCollector(val fragment: DashboardFragment) :
    FlowCollector<ProfileDataHandler.Event> {

    override suspend fun emit(value: ProfileDataHandler.Event) {
        // Every other event type is dropped; only NewProfileData reaches the fragment.
        if (value is ProfileDataHandler.Event.NewProfileData) {
            // Called once for each NewProfileData event.
            fragment.onNewProfileData()
        }
    }
}
