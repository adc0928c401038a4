package app.util;

import extensions.DimensionsKt;

// The helpers the views call statically under this R8-merged name: dp to pixels.
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static int dpToPx(int dp, float density) {
        return DimensionsKt.dpToPx(dp, density);
    }
}
