package app.resources;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up string resources.
 */
public final class ResourceStrings {
    public final Context context;

    public ResourceStrings(Context context) {
        this.context = context;
    }

    /**
     * Loads a string resource.
     *
     * @param resId The resource id of the string.
     * @return The string value.
     */
    public final String loadString(int resId) {
        // Throws Resources.NotFoundException for an id with no string resource.
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /** The string resource [resId], under the name the VelviVo setup loads it by. */
    public final String getString(int resId) {
        return loadString(resId);
    }
}
