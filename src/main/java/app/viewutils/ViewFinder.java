/*
 * Looks up a view by id among rootView and its descendants, typed to the caller's T.
 */
package app.viewutils;

import android.view.View;
import androidx.viewbinding.ViewBindings;

// androidx.viewbinding.ViewBindings under a renamed spelling.
public final class ViewFinder {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
