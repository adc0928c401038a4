/*
 * Binds a Toolbar with its title view. bind casts the root to Toolbar and requires a toolbarTitle
 * child; when that child is absent, it throws a NullPointerException carrying the resource name.
 * The toolbar is stored as both rootView and toolbar.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.roche.smartguide.predict.eu.R;

import ko.h0_2;

public final class ToolbarBinding implements ViewBinding {

    public final View toolbar;

    public final View toolbarTitle;

    public final ViewGroup rootView;

    /** The toolbar's title view, as the diabetes-type screen names it. */
    public final View title;

    public ToolbarBinding(ViewGroup rootView, View toolbar, View binding) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = binding;
        // title and toolbarTitle refer to the same view, so either field reads the title.
        this.title = binding;
    }

    public static ToolbarBinding bind(View rootView) {
        // The cast comes first, so a root that is not a Toolbar throws ClassCastException.
        Toolbar toolbar = (Toolbar) rootView;
        int id2 = R.id.toolbarTitle;
        TextView toolbarTitle1 = (TextView) h0_2.q(rootView, id2);
        if (toolbarTitle1 != null) {
            return new ToolbarBinding(toolbar, toolbar, toolbarTitle1);
        } else {
            String resourceName = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
