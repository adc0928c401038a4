/*
 * Wraps one GridView as a view binding; the grid is both the only bound view and the root.
 */
package app.binding2;

import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

public final class GridBinding implements ViewBinding {
    public final GridView grid;

    public GridBinding(GridView rvTrends) {
        this.grid = rvTrends;
    }

    @Override
    public android.view.View getRoot() {
        return grid;
    }
}
