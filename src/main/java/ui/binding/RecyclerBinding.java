/*
 * Binds a list under a toolbar. Unlike the other holders here, it can build itself from a root
 * view and reports its root through the ViewBinding interface.
 */
package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ToolbarBinding;

public final class RecyclerBinding implements y1.a_2, androidx.viewbinding.ViewBinding {
    public final ToolbarBinding contentBinding;
    public final RecyclerView recyclerView;

    // A list under a toolbar (the contact's country list): the layout's root, found from the list.
    public static RecyclerBinding bind(android.view.View rootView) {
        // findViewById results are not null-checked. A layout missing the list or toolbarLayout id
        // passes null on, into the constructor or into ToolbarBinding.bind.
        RecyclerView list = rootView.findViewById(com.roche.smartguide.predict.eu.R.id.recyclerView);
        return new RecyclerBinding(list, ToolbarBinding.bind(rootView.findViewById(com.roche.smartguide.predict.eu.R.id.toolbarLayout)));
    }

    @Override
    public android.view.View getRoot() {
        // The root is taken as the list's direct parent, so the RecyclerView must sit directly
        // under the layout root. If it were nested deeper, a different view would be returned.
        return (android.view.View) this.recyclerView.getParent();
    }

    public RecyclerBinding(RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.recyclerView = recyclerView;
        this.contentBinding = toolbarBinding;
    }
}
