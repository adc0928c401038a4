/*
 * Static helpers that forward colour lookups by resource id to ContextCompat, which resolves them
 * against the given context's theme.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

// androidx.core.content.ContextCompat under a renamed spelling.
public final class ThemeColors {
    /**
     * Private, so the class is used only through its static calls.
     */
    private ThemeColors() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static final class ColorCompat {
        private ColorCompat() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
