package disconnect

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.glucose.ValueRepositoryHolder
import app.navigation.NavigationHelper
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import app.presentation.UiResult
import app.storage.LastRequestTimestampStore

// DisconnectViewModel's members under the names DisconnectFragment calls them.

/** The disconnect use cases. */
val DisconnectViewModel.devicesHolder: DisconnectUseCaseHolder get() = useCaseHolder

/** The store of the last CGM values request's time. */
val DisconnectUseCaseHolder.getLastCgmTimestampUseCase: ValueRepositoryHolder get() = getLastCgmRequestTimestampUseCase

/**
 * This is the holder's valueRepository, read as the timestamp store.
 */
val ValueRepositoryHolder.store: LastRequestTimestampStore get() = valueRepository

/** The time of the last CGM values request (ISO offset), null before the first. */
fun LastRequestTimestampStore.lastCgmTimestamp(): String? = load()?.takeIf { it.isNotEmpty() }

/** The disconnect's result: done, back to the connections; failed, the screen's error message. */
class DisconnectStateObserver(private val fragment: DisconnectFragment) : Observer<UiResult<DisconnectViewModel.DisconnectEffect>> {
    override fun onChanged(value: UiResult<DisconnectViewModel.DisconnectEffect>) {
        // Only DisconnectDone leaves the screen. Other successes and non-error states change
        // nothing.
        if (value is SuccessResult && value.data is DisconnectViewModel.DisconnectEffect.DisconnectDone) {
            NavHostFragment.findNavController(fragment).popBackStack()
        } else if (value is ErrorResult) {
            // The pair from getStartRange gives the title and message. The OK button has no
            // listener, so it only closes the dialog and the screen stays open.
            val (title, message) = fragment.getStartRange()
            androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
