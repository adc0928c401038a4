package ko;

import android.view.View;
import androidx.viewbinding.ViewBindings;

// R8-merged facade: androidx.viewbinding.ViewBindings.findChildViewById (library members only).
public final class ViewFinder {
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
