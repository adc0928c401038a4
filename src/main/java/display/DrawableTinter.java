/*
 * Sets a drawable's alpha and tints it with a colour resource, resolved through the context of a
 * lazily obtained ResourceStrings.
 */
package display;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import app.resources.ResourceStrings;

public final class DrawableTinter {

	/**
	 * Resolved on the first getValue call in applyAlphaAndTint.
	 */
	public static final Lazy viewModelLazy = v4.a_2.E(ResourceStrings.class);

	public static void applyAlphaAndTint(Drawable drawable, int color, int alpha) {
		ResourceStrings resources = (ResourceStrings) viewModelLazy.getValue();
		// color is a resource id, turned into a colour int here before tinting.
		int tintColor = ContextCompat.getColor(resources.context, color);
		drawable.setAlpha(alpha);
		androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tintColor);
	}

}
