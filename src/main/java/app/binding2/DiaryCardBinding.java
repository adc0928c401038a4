/*
 * Wraps a single DiaryCardView as a view binding; the card is both the only bound view and the
 * root.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;

import com.lanvotor.glucolytics.core.uicomponents.cardview.DiaryCardView;

public final class DiaryCardBinding implements ViewBinding {
    public final DiaryCardView card;

    public DiaryCardBinding(DiaryCardView rootView) {
        this.card = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return card;
    }
}
