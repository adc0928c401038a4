package g;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

// androidx.appcompat.content.res.AppCompatResources under its R8 name; a() is getDrawable().
public final class a_2 {
    private a_2() {
    }

    /**
     * Unlike Context.getDrawable, this also inflates vector drawables on older API levels.
     */
    public static Drawable a(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
