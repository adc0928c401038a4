package app.binding;

import app.binding2.ErrorBinding;

/**
 * The root is the included error page's own root view, so this binding and that page share one
 * view.
 */
public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    public final ErrorBinding content;

    public ContentBinding(ErrorBinding errorBinding) {
        this.content = errorBinding;
    }

    /** Binds the oops screen: its error page is the included layout with the id {@code content}. */
    public static ContentBinding bind(android.view.View rootView) {
        return new ContentBinding(ErrorBinding.bind(rootView.findViewById(com.roche.smartguide.predict.eu.R.id.content)));
    }

    @Override
    public android.view.View getRoot() {
        return content.getRoot();
    }
}
