package app.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ValueRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView label;

    public final TextView value;

    public ValueRowBinding(ConstraintLayout root, TextView label, TextView binding) {
        this.root = root;
        this.label = label;
        this.value = binding;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
