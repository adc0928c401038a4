package app.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    public final SectionBinding section1;

    public final DetailsBinding details;

    public final SectionBinding section2;

    public final SectionBinding section3;

    public final ConstraintLayout root;

    public final TextView footer;

    public final ListBinding list;

    public ScreenBinding(SectionBinding section1, DetailsBinding details, SectionBinding section2, SectionBinding section3,
                          ConstraintLayout root, TextView footer, ListBinding list) {
        this.section1 = section1;
        this.details = details;
        this.section2 = section2;
        this.section3 = section3;
        this.root = root;
        this.footer = footer;
        this.list = list;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
