package ko;

import android.view.View;
import androidx.viewbinding.ViewBindings;

// R8-merged facade: androidx.viewbinding.ViewBindings.findChildViewById (library members only).
public final class ViewFinder {
    /** The first day of [date]'s month, where a month calendar's pages start (R8's outline). */
    public static java.time.LocalDate resolveDate(java.time.LocalDate date) {
        return date.withDayOfMonth(1);
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
