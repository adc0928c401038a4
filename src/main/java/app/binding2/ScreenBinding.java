/*
 * Composes one screen's binding from three SectionBindings, a DetailsBinding, a ListBinding, a
 * footer TextView and a ConstraintLayout root. bind builds the sub-bindings from section views
 * found under the given root and wires them together. Unlike the other bind methods, it calls
 * findViewById directly and does no missing-view check.
 */
package app.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.roche.smartguide.predict.eu.R;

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

    /**
     * Binds a logbook card's content (layout diarycardview, inflated into DiaryCardView): the basal, bolus and carbs
     * sections (section1-3), the BGM value (details), the date (footer) and the note (list).
     */
    public static ScreenBinding bind(android.view.View rootView) {
        // findViewById returns null for an absent id. content is kept as the root, so a missing
        // container makes getRoot return null.
        ConstraintLayout content = rootView.findViewById(R.id.cardContentContainer);
        android.view.View bgm = rootView.findViewById(R.id.bgmSection);
        ConstraintLayout note = rootView.findViewById(R.id.noteSection);
        // bgm is cast to ConstraintLayout for the header and also dereferenced to find its
        // children. A missing bgm section therefore fails here with a NullPointerException.
        DetailsBinding details = new DetailsBinding((ConstraintLayout) bgm, bgm.findViewById(R.id.bgmContainer),
                bgm.findViewById(R.id.bgmUnit), bgm.findViewById(R.id.bgmValue), bgm.findViewById(R.id.bgmGuideline),
                bgm.findViewById(R.id.bgmSectionName));
        // The note section serves as both the container and the list.
        ListBinding noteBinding = new ListBinding(note, note, note.findViewById(R.id.noteGuideline), note.findViewById(R.id.noteText));
        return new ScreenBinding(SectionBinding.bind(rootView.findViewById(R.id.basalSection)), details,
                SectionBinding.bind(rootView.findViewById(R.id.bolusSection)), SectionBinding.bind(rootView.findViewById(R.id.carbsSection)),
                content, rootView.findViewById(R.id.dateTime), noteBinding);
    }
}
