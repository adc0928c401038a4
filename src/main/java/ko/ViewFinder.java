package ko;

import android.view.View;
import androidx.viewbinding.ViewBindings;

// R8-merged facade: androidx.viewbinding.ViewBindings.findChildViewById (library members only).
public final class ViewFinder {
    /** The last day of [date]'s month, where a pattern's calendar ends (R8's outline). */
    public static java.time.LocalDate resolveDate(java.time.LocalDate date) {
        // lengthOfMonth takes leap years into account, so February ends on its 28th or 29th.
        return date.withDayOfMonth(date.lengthOfMonth());
    }

    /**
     * Gives null when rootView isn't a ViewGroup or none of its children holds the id.
     */
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
