/*
 * Looks up a view by id among the root's descendants, returning null when none matches.
 */
package ko;

import android.view.View;
import androidx.viewbinding.ViewBindings;

// androidx.viewbinding.ViewBindings (obfuscated spelling): q = findChildViewById.
public final class h0_2 {
    public static <T extends View> T q(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
