/*
 * Wraps one fragment as a function that returns it each time it is invoked.
 */
package patterns.daydetail

import androidx.fragment.app.Fragment

internal class OwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
