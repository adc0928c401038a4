/*
 * Declares the operations an implementer performs on one ViewSpaceData chart item, covering
 * visibility, selection, locking, expansion, tint, alpha, and size with a CurveType. Every method
 * takes the item first and returns nothing.
 */
package app.graphstyle;

import android.graphics.PorterDuff;

import app.chart.ViewSpaceData;

public interface GraphCommands {
    void attach(ViewSpaceData graphic);

    void setTintMode(ViewSpaceData graphic, PorterDuff.Mode mode);

    void select(ViewSpaceData graphic);

    void deselect(ViewSpaceData graphic);

    void hide(ViewSpaceData graphic);

    void setAlpha2(ViewSpaceData graphic, float alpha);

    void setStyle2(ViewSpaceData graphic, float size, CurveType stat);

    void lock(ViewSpaceData graphic);

    void unlock(ViewSpaceData graphic);

    void show(ViewSpaceData graphic);

    void expand(ViewSpaceData graphic);

    void collapse(ViewSpaceData graphic);
}
