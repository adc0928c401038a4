package handlers

import androidx.fragment.app.Fragment

/** Back on the calculation-error screen leaves it as its toolbar's close does. */
class BackPressHandler(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException when the fragment isn't attached; the whole
        // activity finishes.
        fragment.requireActivity().finish()
    }
}
