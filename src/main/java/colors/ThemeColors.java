package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

// androidx.core.content.ContextCompat under a renamed spelling; a is its lock, ColorCompat.a() is getColor().
public final class ThemeColors {
    public static final Object a = new Object();

    private ThemeColors() {
    }

    public static final class ColorCompat {
        private ColorCompat() {
        }

        /**
         * The colour resource's value for context's theme; throws when id names no colour.
         */
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
