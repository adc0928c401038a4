package drawing

import android.graphics.Paint
import app.graphstyle.StyleData
import extensions.dpToPx

/** The one Paint a graph draws with, set up for each layer from its style. */
class PaintHolder(flags: Int) {

    val paint: Paint = Paint(flags or Paint.ANTI_ALIAS_FLAG)

    /** Colour, opacity and stroke width of [style]; no blend mode, shader or path effect left from the last layer. */
    infix fun update(style: StyleData) {
        // reset also clears the constructor's flags, and only anti-aliasing is set back
        // afterwards.
        paint.reset()
        paint.flags = paint.flags or Paint.ANTI_ALIAS_FLAG
        paint.color = style.color
        // Alpha is set after color because setting the color overwrites the alpha.
        paint.alpha = style.alpha
        paint.strokeWidth = style.size.dpToPx()
        paint.xfermode = null
        paint.shader = null
        paint.pathEffect = null
    }
}
