package display;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import app.resources.ResourceStrings;

public final class DrawableTinter {

	public static final Lazy viewModelLazy = v4.a_2.E(ResourceStrings.class);

	public static void applyAlphaAndTint(Drawable drawable, int color, int alpha) {
		ResourceStrings resources = (ResourceStrings) viewModelLazy.getValue();
		int tintColor = ContextCompat.Api23Impl.getColor(resources.context, color);
		drawable.setAlpha(alpha);
		h0.b_2.g(drawable, tintColor);
	}

}
